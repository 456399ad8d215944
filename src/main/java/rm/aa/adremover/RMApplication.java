package rm.aa.adremover;

import OooOO0.OooO00o_2;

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
        OooO00o_2 holder = OooO00o_2.OooO00o();
        holder.getClass();
        try {
            InputStream open = getAssets().open(OooO00o.OooO00o_2.OooO0OO("i4mO\n", "6urol5+GLCg=\n"));
            StringBuffer stringBuffer = new StringBuffer();
            if (open != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                open.close();
            }
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                // the asset content is encoded; decode it before parsing the JSON array
                String decoded =
                        OooO00o.OooO00o_2.OooO0OO(stringBuffer.toString(), OooO00o.OooO00o_2.OooO0OO("TEoDVoTg3sFuQC8f\n", "JAd6IvSss4M=\n"));
                JSONArray jSONArray = new JSONArray(decoded);
                for (int i = 0; i < jSONArray.length(); i++) {
                    holder.OooO00o.add(jSONArray.getString(i));
                }
            }
        } catch (Exception e) {
            Log.w(OooO00o.OooO00o_2.OooO0OO("1lk5\n", "rDNBpQ7wFGU=\n"), OooO00o.OooO00o_2.OooO0OO("GHE/xemYSJ5Ue2Q=\n", "dB5eocn5LO0=\n") + e);
            e.printStackTrace();
        }
        registerActivityLifecycleCallbacks(new OooO.OooO00o_2());
    }
}
