// Stand-in for AppLovin's AppLovinPrivacySettings (not served): keeps the consent in preferences.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        context.getSharedPreferences("com.applovin.sdk.privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("has_user_consent", hasUserConsent).apply();
    }
}
