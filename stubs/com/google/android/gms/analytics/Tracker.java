/*
 * Stand-in for the Google Analytics tracker, which no registry here serves: send logs the hit,
 * with the tracking id and the screen set last, under the tag "Tracker".
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {
    private final String mTrackingId;
    private String mScreenName;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> fields = new TreeMap<>(hit);
        fields.put("tracking_id", mTrackingId);
        fields.put("screen", mScreenName);
        Log.i("Tracker", fields.toString());
    }
}
