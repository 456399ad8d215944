package com.garridex.startads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Fetches the start-ad image off the main thread and then shows it full screen. A touch on the
 * image opens StartAdInfo.url and closes the dialog.
 */
public class DownloadImage extends AsyncTask<String, Void, Bitmap>
{
    private Activity activity;

    public DownloadImage(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(String... urls)
    {
        try
        {
            // Only the first URL is used. Any exception, such as a malformed URL or a failed
            // connection, gives null.
            InputStream in = new URL(urls[0]).openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        }
        catch(Exception e)
        {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap)
    {
        // A failed download, or data that does not decode to an image, shows the interstitial
        // instead and opens no dialog.
        if(bitmap == null)
        {
            StartAd.showStartInterstitial();
            return;
        }

        StartAdInfo.image = bitmap;
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(bitmap);
        image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(StartAdInfo.url)));
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }
}
