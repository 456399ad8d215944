package com.le.carracing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class PolicyDialog
{
    private static final int confirmed = 0;
    private static String APP_PNAME = "";

    public static void show(Context mContext)
    {
        APP_PNAME = mContext.getPackageName();

        SharedPreferences prefs = mContext.getSharedPreferences(
                APP_PNAME, mContext.MODE_PRIVATE);
        int confirmed = prefs.getInt("confirmed", 0);
        if (confirmed == 0)
        {
            if(Constants.show_cookie_dialog == 1)
                showPolicyDialog(mContext);
        }
    }

    public static void showPolicyDialog(final Context mContext)
    {
        final SharedPreferences pref = mContext.getSharedPreferences(
                APP_PNAME, mContext.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
        final TextView message = new TextView(mContext);
        message.setText(Html.fromHtml(Constants.cookie_message));
        message.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.setView(message);
        dialog.setPositiveButton("Got It", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                editor.putInt("confirmed", 1);
                editor.commit();
                dialog.cancel();
            }
        });
        if(Constants.cookie_learn_more_button_show == 1)
            dialog.setNeutralButton("Learn More",new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.cookie_link)));
                }catch (Exception e){}


                dialog.cancel();
            }
        });
        dialog.show();
    }
}
