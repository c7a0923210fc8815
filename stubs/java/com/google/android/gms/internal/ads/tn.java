// Stand-in for Google Mobile Ads' interstitial ad under its internal name (not served): loads blank ads, no network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class tn extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public FullScreenContentCallback contentCallback;

    /** Loads an interstitial; the outcome reaches the callback on the main thread. */
    public static void d(Context context, String adUnitId, AdRequest request, com.google.android.gms.ads.AdLoadCallback callback) {
        finishLoad(adUnitId, callback, new tn());
    }

    /** An unset ad unit id ("11" is the app's placeholder) fails; any other id loads the blank ad. */
    static void finishLoad(String adUnitId, com.google.android.gms.ads.AdLoadCallback callback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId) || adUnitId.equals("11")) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id: " + adUnitId));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void b(FullScreenContentCallback callback) {
        contentCallback = callback;
    }

    /** Shows the blank ad: reports it shown, then dismissed. */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = contentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
