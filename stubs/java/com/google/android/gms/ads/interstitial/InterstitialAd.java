// Stand-in for Google Mobile Ads' InterstitialAd (not served).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback callback) {
        com.google.android.gms.internal.ads.tn.d(context, adUnitId, request, callback);
    }
}
