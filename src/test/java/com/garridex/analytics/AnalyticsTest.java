package com.garridex.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.le.carracing.CarRacing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void launchMakesTheAppTrackerOnceAndOthersApart() {
        Analytics application = (Analytics) Robolectric.buildActivity(CarRacing.class).create().get().getApplication();
        // Creating the activity has already asked for exactly one tracker, the app tracker.
        assertEquals(1, application.trackers.size());
        // A second request returns the cached tracker, not a new one.
        assertSame(application.trackers.get(Analytics.TrackerName.APP_TRACKER),
                application.getTracker(Analytics.TrackerName.APP_TRACKER));
        // Different names give different trackers.
        assertNotSame(application.getTracker(Analytics.TrackerName.APP_TRACKER),
                application.getTracker(Analytics.TrackerName.GLOBAL_TRACKER));
    }
}
