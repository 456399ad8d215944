package com.garridex.startads;

import android.app.Activity;
import android.os.Bundle;

public class InterstitialActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(StartAdInfo.fallback.equals("appnext"))
            showAppnext();
        else if(StartAdInfo.fallback.equals("mobilecore"))
            showMobilecore();
        else if(StartAdInfo.fallback.equals("startapp"))
            showStartapp();
        else
            finish();
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    private void showMobilecore()
    {

    }

    private void showStartapp()
    {

    }

    private void showAppnext()
    {

    }
}
