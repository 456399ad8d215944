package rm.aa.adremover;

import android.text.TextUtils;
import android.util.Log;

import com.garridex.analytics.Analytics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONArray;

public class RMApplication extends Analytics {

    @Override
    public final void onCreate() {
        super.onCreate();
        RemovedActivities holder = RemovedActivities.getInstance();
        try {
            InputStream asset = getAssets().open(HiddenStrings.decode("i4mO\n", "6urol5+GLCg=\n"));
            StringBuffer stringBuffer = new StringBuffer();
            if (asset != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(asset));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                asset.close();
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                // the asset content is encoded; decode it before parsing the JSON array
                String decoded =
                        HiddenStrings.decode(stringBuffer.toString(), HiddenStrings.decode("TEoDVoTg3sFuQC8f\n", "JAd6IvSss4M=\n"));
                JSONArray names = new JSONArray(decoded);
                for (int i = 0; i < names.length(); i++) {
                    holder.classNames.add(names.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(HiddenStrings.decode("1lk5\n", "rDNBpQ7wFGU=\n"), HiddenStrings.decode("GHE/xemYSJ5Ue2Q=\n", "dB5eocn5LO0=\n") + e);
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new ActivityRemover());
    }
}
