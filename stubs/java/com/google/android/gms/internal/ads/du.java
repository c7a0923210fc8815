// Stand-in for Google Mobile Ads' RewardedAd under its internal name (not served): loads blank ads, no network.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class du {
    public final cu c = new cu();

    /** Loads a rewarded ad; the outcome reaches the callback on the main thread. */
    public static void a(Context context, String adUnitId, AdRequest request, com.google.android.gms.ads.AdLoadCallback callback) {
        tn.finishLoad(adUnitId, callback, new du());
    }

    /** Shows the blank ad: reports it shown, grants the reward, then reports it dismissed. */
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = c.b;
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
