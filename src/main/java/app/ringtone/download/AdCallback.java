/*
 * Routes the ads SDK's full-screen events to the next app step once an ad closes or cannot be
 * shown. requestType decides which holder class the generic holder field is cast to. It also
 * decides which activity action follows: continuing the ringtone flow in PlaySongActivity,
 * starting a wallpaper download, or applying a bitmap as wallpaper in SetWallpaperActivity. The
 * holder must match the type, or the cast throws ClassCastException. The rewarded cases go on only
 * if the activity's rewardEarned flag is set by the time the ad is dismissed.
 */
package app.ringtone.download;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;


public final class AdCallback extends FullScreenContentCallback {
    /**
     * Callback that created this instance; its concrete class is fixed by requestType, for example
     * AdLoadCallback for 0 and 4, RingtoneAdCallback for 1, and WallpaperTaskCallback for 3 and
     * the default case.
     */
    public final com.google.android.gms.ads.AdLoadCallback holder;
    public final int requestType;

    public AdCallback(com.google.android.gms.ads.AdLoadCallback adCallbackHolder, int requestType) {
        this.requestType = requestType;
        this.holder = adCallbackHolder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // AdLoadCallback creates types 0 and 4 for its rewarded ad and RingtoneAdCallback creates
        // type 1 for its interstitial; 5 and any other unlisted value fall to default.
        switch (requestType) {
            case 0: {
                Log.i("PlaySongActivity", "onAdDismissedFullScreenContent: ");
                AdLoadCallback adLoadCallback = (AdLoadCallback) holder;
                PlaySongActivity activity = (PlaySongActivity) adLoadCallback.activity;
                // Closing the rewarded ad without the reward skips continueAfterAd, so the
                // ringtone flow stops here.
                if (activity.rewardEarned) {
                    int mode = adLoadCallback.mode;
                    PlaySongActivity.continueAfterAd(activity, mode);
                }
                break;
            }
            case 1: {
                RingtoneAdCallback ringtoneAdCallback = (RingtoneAdCallback) holder;
                // The dialog is dismissed only while it is showing and the activity is not
                // finishing, so the window of a closing activity is left alone.
                if (ringtoneAdCallback.progress.isShowing() && !ringtoneAdCallback.activity.isFinishing())
                    ringtoneAdCallback.progress.dismiss();
                int ringtone = ringtoneAdCallback.ringtoneType;
                // Unlike case 0 there is no reward check: once the interstitial closes, the
                // ringtone flow always goes on with the stored type.
                PlaySongActivity.continueAfterAd(ringtoneAdCallback.activity, ringtone);
                break;
            }
            case 2: {
                Log.i("SetWallpaperActivity", "onAdDismissedFullScreenContent: ");
                WallpaperRewardedAdCallback downloadWallpaperHolder = (WallpaperRewardedAdCallback) holder;
                // The download starts only if the reward was earned; its mode and listener come
                // from the download holder.
                if (((SetWallpaperActivity) downloadWallpaperHolder.activity).rewardEarned) {
                    DownloadListener callback = (DownloadListener) downloadWallpaperHolder.listener;
                    int mode = downloadWallpaperHolder.mode;
                    SetWallpaperActivity.downloadWallpaper((SetWallpaperActivity) downloadWallpaperHolder.activity, mode, callback);
                }
                break;
            }
            case 3: {
                WallpaperTaskCallback wallpaperTaskCallback = (WallpaperTaskCallback) holder;
                // Here the download holder sits in the payload of a WallpaperTaskCallback, and the
                // download starts with no reward check.
                WallpaperRewardedAdCallback downloadWallpaperHolder = (WallpaperRewardedAdCallback) wallpaperTaskCallback.payload;
                DownloadListener callback = (DownloadListener) downloadWallpaperHolder.listener;
                int mode = downloadWallpaperHolder.mode;
                SetWallpaperActivity.downloadWallpaper((SetWallpaperActivity) downloadWallpaperHolder.activity, mode, callback);
                break;
            }
            case 4: {
                Log.i("SetWallpaperActivity", "onAdDismissedFullScreenContent: ");
                AdLoadCallback adLoadCallback = (AdLoadCallback) holder;
                SetWallpaperActivity activity = (SetWallpaperActivity) adLoadCallback.activity;
                if (activity.rewardEarned) {
                    // data holds the bitmap to apply, and mode is passed unchanged to
                    // applyWallpaper.
                    Bitmap bitmap = (Bitmap) adLoadCallback.data;
                    int mode = adLoadCallback.mode;
                    SetWallpaperActivity.applyWallpaper(activity, bitmap, mode);
                }
                break;
            }
            default: {
                // Unwraps an AdLoadCallback from the WallpaperTaskCallback payload and applies its
                // bitmap with no reward check.
                AdLoadCallback adLoadCallback = (AdLoadCallback) ((WallpaperTaskCallback) holder).payload;
                Bitmap bitmap = (Bitmap) adLoadCallback.data;
                SetWallpaperActivity activity2 = (SetWallpaperActivity) adLoadCallback.activity;
                int mode = adLoadCallback.mode;
                SetWallpaperActivity.applyWallpaper(activity2, bitmap, mode);
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only types 1, 3 and 5 go on when the ad cannot be shown, doing the same as on dismissal;
        // for any other type nothing happens here.
        switch (requestType) {
            case 1: {
                RingtoneAdCallback adLoadCallback = (RingtoneAdCallback) holder;
                if (adLoadCallback.progress.isShowing() && !adLoadCallback.activity.isFinishing())
                    adLoadCallback.progress.dismiss();
                PlaySongActivity.continueAfterAd(adLoadCallback.activity, adLoadCallback.ringtoneType);
                break;
            }
            case 3: {
                WallpaperTaskCallback wallpaperTaskCallback = (WallpaperTaskCallback) holder;
                WallpaperRewardedAdCallback downloadWallpaperHolder = (WallpaperRewardedAdCallback) wallpaperTaskCallback.payload;
                DownloadListener callback = (DownloadListener) downloadWallpaperHolder.listener;
                int mode = downloadWallpaperHolder.mode;
                SetWallpaperActivity.downloadWallpaper((SetWallpaperActivity) downloadWallpaperHolder.activity, mode, callback);
                break;
            }
            case 5: {
                // Same steps as the default dismissal path, so the wallpaper is applied whether
                // the interstitial closes or fails to show.
                AdLoadCallback adLoadCallback = (AdLoadCallback) ((WallpaperTaskCallback) holder).payload;
                Bitmap bitmap = (Bitmap) adLoadCallback.data;
                SetWallpaperActivity activity = (SetWallpaperActivity) adLoadCallback.activity;
                int mode = adLoadCallback.mode;
                SetWallpaperActivity.applyWallpaper(activity, bitmap, mode);
                break;
            }
        }
    }
}
