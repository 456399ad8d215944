package com.le.carracing;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.android.unitmdf.UnityPlayerNative;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.garridex.analytics.Analytics;

import hm.mod.update.up;

public class CarRacing extends Activity {

    public AdRequest adRequest;
    public InterstitialAd admobInterstitial;
    Surface view;
    PowerManager.WakeLock WL;
    public static CarRacing activity;
    int version;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        up.process(this);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout layout = new RelativeLayout(this);

        // создаем и прикрепляем поверхность рисования
        view = new Surface(this, this);
        layout.addView(view);

        setContentView(layout);

        activity = this;

        AppRater.app_launched(this);

        try
        {
            Analytics application = (Analytics) getApplication ();
            application.getTracker (Analytics.TrackerName.APP_TRACKER);
        }
        catch(Exception e)
        {

        }

        try
        {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = Integer.parseInt(pInfo.versionName.toString());
        }
        catch (Exception e)
        {
            e.printStackTrace();
            version = 1;
        }

        String appname = "";
        try {
            appname = this.getPackageName();
        }catch (Exception e){}

        new Server(this, this, version, layout).execute(new String[]{"http://app-server.example/app.php?id="+appname+"&v="+version+"&t="+System.currentTimeMillis()});

        final PowerManager pm=(PowerManager)getSystemService(Context.POWER_SERVICE);
        this.WL=pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Graphics");
        this.WL.setReferenceCounted(false);
        this.WL.acquire();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getRotation();
        if(rotation == 0) view.default_lanscape = true;
        if(rotation == 180) view.default_lanscape = true;
        if(rotation == 90) view.default_lanscape = false;
        if(rotation == 270) view.default_lanscape = false;

        UnityPlayerNative.Init(this);
    }

    public static CarRacing getInstance()
    {
        return activity;
    }

    public void loadMobilecore()
    {

    }


    public static void addInmobiBanner(Activity instance, RelativeLayout layout)
    {

    }

    public void preloadInterstitial()
    {
        if(Constants.interstitial.equals("admob"))
        {
            Log.i("ADMOB", "LOADING...");
            admobInterstitial = new InterstitialAd(this);
            admobInterstitial.setAdUnitId(Constants.admobUnit);
            adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        super.onKeyDown(keycode, e);

        if(keycode == KeyEvent.KEYCODE_BACK)
        {
            view.back();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            GoogleAnalytics.getInstance(this).reportActivityStart(this);
        }
        catch(Exception e){}
    }
    @Override
    protected void onPause() {
        super.onPause();
        view.pause();
        this.WL.release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        view.resume();
        this.WL.acquire();
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }
        catch(Exception e){}

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.WL.release();
    }
}
