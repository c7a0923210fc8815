/*
 * Reacts to an interstitial ad load on the wallpaper screen. If loading fails, the pending step
 * runs at once: kind 0 downloads the wallpaper with the stored mode and listener, and other kinds
 * apply the stored bitmap with the stored mode. If an ad loads, an AdCallback is attached and the
 * ad is shown on the stored activity.
 */
package app.ringtone.download;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

/**
 * Handles the ad load result on the wallpaper screen. kind 0 expects a WallpaperRewardedAdCallback payload and any other
 * kind expects an AdLoadCallback. A wrong payload type fails at the cast.
 */
public final class WallpaperTaskCallback extends com.google.android.gms.ads.AdLoadCallback {
    /**
     * The pending request. For kind 0 it holds the activity, mode and listener; otherwise it holds
     * the activity, bitmap and mode.
     */
    public final com.google.android.gms.ads.AdLoadCallback payload;
    public final int kind;

    public WallpaperTaskCallback(com.google.android.gms.ads.AdLoadCallback payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                Log.d("TAG1234", loadAdError.toString());
                WallpaperRewardedAdCallback request = (WallpaperRewardedAdCallback) payload;
                // The failed ad does not hold up the user: the download starts immediately.
                SetWallpaperActivity.downloadWallpaper((SetWallpaperActivity) request.activity, request.mode, (DownloadListener) request.listener);
                return;
            default:
                Log.d("TAG1234", loadAdError.toString());
                AdLoadCallback callback = (AdLoadCallback) this.payload;
                SetWallpaperActivity.applyWallpaper((SetWallpaperActivity) callback.activity, (Bitmap) callback.data, callback.mode);
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (kind) {
            case 0:
                attachTask((InterstitialAd) obj);
                return;
            default:
                attachTask((InterstitialAd) obj);
                return;
        }
    }

    /**
     * The AdCallback receives this instance, so it can reach the payload, plus code 3 for kind 0
     * or code 5 for any other kind.
     */
    public final void attachTask(InterstitialAd rewardedAd) {
        switch (kind) {
            case 0:
                AdCallback fullScreenContentCallback = new AdCallback(this, 3);
                // The content callback is set before show, so it is registered before the ad takes
                // the screen.
                rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                rewardedAd.show((SetWallpaperActivity) ((WallpaperRewardedAdCallback) payload).activity);
                return;
            default:
                AdCallback wallpaperContentCallback = new AdCallback(this, 5);
                rewardedAd.setFullScreenContentCallback(wallpaperContentCallback);
                rewardedAd.show((SetWallpaperActivity) ((AdLoadCallback) payload).activity);
                return;
        }
    }
}
