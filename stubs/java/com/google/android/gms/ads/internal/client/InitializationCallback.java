// Stand-in for Google Mobile Ads' initialisation callback of the settings manager (not served).
package com.google.android.gms.ads.internal.client;

public final class InitializationCallback {
    public final MobileAdsSettingManager manager;

    public InitializationCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
