package com.garridex.startads;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class StartAd
{
    private static Activity activity = null;

    public static void init(Activity activity, JSONObject jObject)
    {
        StartAd.activity = activity;

        try
        {
            StartAdInfo.url = jObject.getString("start_ad_url").toString();
            String image = jObject.getString("start_ad_image").toString();
            StartAdInfo.package_name = jObject.getString("start_ad_package").toString();
            StartAdInfo.fallback = jObject.getString("start_ad").toString();
            StartAdInfo.fallback_show = Integer.parseInt(jObject.getString("start_ad_show").toString());


            if(!StartAdInfo.url.equals(""))
            {
                DownloadImage di = new DownloadImage(activity);
                di.execute(image);
            }
            else
            {
                showStartInterstitial();
            }
        }
        catch(Exception e)
        {

        }
    }

    public static void showStartInterstitial()
    {
        if(StartAdInfo.fallback_show == 1)
        {
            openInterstitialActivity();
        }
    }

    public static void openInterstitialActivity()
    {
        Intent myIntent = new Intent(activity, InterstitialActivity.class);
        activity.startActivity(myIntent);
    }
}
