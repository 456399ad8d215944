package com.garridex.analytics;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.le.carracing.R;

import java.util.HashMap;

public class Analytics extends Application
{
    public enum TrackerName
    {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER
    }

    /**
     * One tracker per name, created on first request and kept for the life of the application.
     */
    HashMap<TrackerName, Tracker> trackers = new HashMap<TrackerName, Tracker>();

    /**
     * Synchronized so that two threads asking at once cannot both create a tracker for the same
     * name.
     */
    public synchronized Tracker getTracker(TrackerName trackerName)
    {
        if(!trackers.containsKey(trackerName))
        {
            // Any name other than APP_TRACKER or GLOBAL_TRACKER uses the ecommerce configuration.
            int config = R.xml.ecommerce_tracker;
            if(trackerName == TrackerName.APP_TRACKER)
                config = R.xml.app_tracker;
            else if(trackerName == TrackerName.GLOBAL_TRACKER)
                config = R.xml.global_tracker;
            trackers.put(trackerName, GoogleAnalytics.getInstance(this).newTracker(config));
        }
        return trackers.get(trackerName);
    }
}
