// Stand-in for Google Mobile Ads' InterstitialAd (not served): loads blank ads, no network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    public FullScreenContentCallback contentCallback;

    /** Loads an interstitial; the outcome reaches the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        finishLoad(adUnitId, callback, new InterstitialAd());
    }

    /** An unset ad unit id ("11" is the app's placeholder) fails; any other id loads the blank ad. */
    public static void finishLoad(String adUnitId, AdLoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId) || adUnitId.equals("11")) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id: " + adUnitId));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows the blank ad: reports it shown, then dismissed. */
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = contentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
