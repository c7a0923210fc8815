// Stand-in for Google Mobile Ads' RewardedAd (not served): loads blank ads, no network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd {
    public final com.google.android.gms.internal.ads.ContentCallbackHolder callbackHolder = new com.google.android.gms.internal.ads.ContentCallbackHolder();

    /** Loads a rewarded ad; the outcome reaches the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, com.google.android.gms.ads.AdLoadCallback callback) {
        InterstitialAd.finishLoad(adUnitId, callback, new RewardedAd());
    }

    /** Shows the blank ad: reports it shown, grants the reward, then reports it dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = callbackHolder.callback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            listener.onUserEarnedReward(new RewardItem());
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
