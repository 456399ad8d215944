package com.le.carracing;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts launches in a preferences file named after the package. Once both thresholds pass, it
 * offers a rating prompt until the user rates or declines.
 */
public class AppRater
{
    private static final int LAUNCHES_UNTIL_PROMPT = 7;
    private static final long DAYS_UNTIL_PROMPT = 3;
    private static String APP_PNAME = "";

    public static void app_launched(Context mContext)
    {
        APP_PNAME = mContext.getPackageName();

        SharedPreferences prefs = mContext.getSharedPreferences(
                APP_PNAME, mContext.MODE_PRIVATE);
        // Either Rate or No, thanks sets this flag. After that, launches are no longer counted and
        // nothing is shown.
        if (prefs.getBoolean("rate_never", false))
            return;

        SharedPreferences.Editor editor = prefs.edit();
        long launches = prefs.getLong("rate_launches", 0) + 1;
        editor.putLong("rate_launches", launches);
        // Zero means no first launch has been recorded yet, so the first call stores the current
        // time.
        long firstLaunch = prefs.getLong("rate_first_launch", 0);
        if (firstLaunch == 0)
        {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("rate_first_launch", firstLaunch);
        }
        editor.commit();

        // Both conditions must hold. The prompt needs 7 launches and 3 days (3*24*60*60*1000 =
        // 259,200,000 ms), computed as a long, and it shows again on every later launch.
        if (launches >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)
            showRateDialog(mContext, editor);
    }

    private static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor)
    {
        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        dialog.setTitle("Rate Car Racing");
        dialog.setMessage("If you enjoy playing Car Racing, please take a moment to rate it. Thanks for your support!");
        dialog.setPositiveButton("Rate", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Without a store app the start throws, but the prompt is still switched off.
                try
                {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PNAME)));
                }
                catch (ActivityNotFoundException e)
                {
                }
                editor.putBoolean("rate_never", true);
                editor.commit();
                dialog.cancel();
            }
        });
        // Remind me later writes nothing, so the prompt returns on the next launch that passes
        // both checks.
        dialog.setNeutralButton("Remind me later", null);
        dialog.setNegativeButton("No, thanks", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                editor.putBoolean("rate_never", true);
                editor.commit();
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
