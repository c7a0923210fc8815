package app.ringtone.download;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import callbacks.RewardListener;

/**
 * Rewarded-ad load callback of the wallpaper download: it holds the
 * SetWallpaperActivity, the wallpaper URL, the download mode and its DownloadListener. A loaded ad is shown and
 * the download starts when it is closed with the reward (AdCallback 2). When none loads, an
 * interstitial is tried and the download starts after it, or at once when that fails too
 * (WallpaperTaskCallback 0).
 */
public final class WallpaperRewardedAdCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final Object activity;
    public final String url;
    public final int mode;
    public final Object listener;

    public WallpaperRewardedAdCallback(SetWallpaperActivity activity, String url, int mode, Object listener) {
        this.activity = activity;
        this.url = url;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load((Context) activity, MainActivity.wallpaperInterstitialAdUnitId, request, new WallpaperTaskCallback(this, 0));
    }

    @Override
    public void onAdLoaded(Object ad) {
        RewardedAd rewardedAd = (RewardedAd) ad;
        rewardedAd.callbackHolder.callback = new AdCallback(this, 2);
        rewardedAd.show((Activity) activity, new RewardListener(this, 23));
    }
}
