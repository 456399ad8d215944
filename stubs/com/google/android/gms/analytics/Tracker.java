// Stand-in for the Google Analytics service, which the project does not hold: a tracker that sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
}
