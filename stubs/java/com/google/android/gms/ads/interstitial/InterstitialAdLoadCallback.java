// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback extends y4.c_2 {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(Object ad);

    @Override
    public final void a(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    @Override
    public final void b(Object ad) {
        onAdLoaded(ad);
    }
}
