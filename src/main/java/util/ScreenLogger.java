package util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen-view logging. The analytics instance is cached by MainActivity on its first start.
 */
public final class ScreenLogger {
    public static FirebaseAnalytics analytics;

    public static void log(String screenName) {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", screenName);
            analytics.logEvent("screen_view", params);
        }
    }
}
