// Stand-in for Google Mobile Ads' AdLoadCallback (not served).
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    /** The ad failed to load. */
    public abstract void onAdFailedToLoad(LoadAdError error);

    /** The ad loaded. */
    public abstract void onAdLoaded(Object ad);
}
