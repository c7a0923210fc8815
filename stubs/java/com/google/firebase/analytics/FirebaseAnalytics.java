// Stand-in for Firebase Analytics' FirebaseAnalytics (not served): logs the events.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final MeasurementClient measurementClient = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (Boolean.FALSE.equals(measurementClient.collectionEnabled)) {
            return;
        }
        // Only writes the event to Logcat; Firebase Analytics records it for upload instead.
        Log.i("FirebaseAnalytics", "Logging event: " + name + " " + params);
    }
}
