package u5;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen-view logging. The analytics instance is cached by MainActivity on its first start.
 */
public final class n_2 {
    public static FirebaseAnalytics a;

    public static void I(String screenName) {
        if (a != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", screenName);
            a.logEvent("screen_view", params);
        }
    }
}
