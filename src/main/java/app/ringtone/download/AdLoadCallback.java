/*
 * Handles a rewarded-ad load for either the ringtone screen (type 0) or the wallpaper screen (any
 * other type). On success it attaches an AdCallback to the ad and then shows it with a
 * RewardListener, so dismissal later resumes the matching flow. On failure it loads an
 * interstitial instead and hands on its mode and data, so the follow-up step still gets them.
 */
package app.ringtone.download;

import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.ContentCallbackHolder;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

/*Here I am passing mode to this call back*/
public final class AdLoadCallback extends adload.BaseAdLoadCallback {
    /**
     * 0 selects the PlaySongActivity path; every other value is the SetWallpaperActivity path.
     */
    public final int type;
    public final BaseActivity activity;
    /**
     * A ProgressDialog for type 0 and a Bitmap for the wallpaper path; each reader casts it to
     * that type.
     */
    public final Object data;
    /**
     * Passed on unchanged, either as the ringtone type to continueAfterAd or as the wallpaper mode
     * to applyWallpaper.
     */
    public final int mode;

    public AdLoadCallback(BaseActivity activityContext, Object object, int mode, int type) {
        this.type = type;
        this.activity = activityContext;
        this.data = object;
        this.mode = mode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (type) {
            case 0: {
                Log.d("PlaySongActivity", adError.toString());
                PlaySongActivity activity = (PlaySongActivity) this.activity;
                ProgressDialog progressDialog = (ProgressDialog) this.data;
                // Falls back to an interstitial with the activity's shared adRequest; mode becomes
                // RingtoneAdCallback's ringtone type, and that callback gets the dialog to
                // dismiss.
                InterstitialAd.load(activity, MainActivity.ringtoneInterstitialAdUnitId, activity.adRequest, new RingtoneAdCallback(mode, progressDialog, activity));
                break;
            }
            default: {
                SetWallpaperActivity activity2 = (SetWallpaperActivity) activity;
                String adUnitId = MainActivity.wallpaperInterstitialAdUnitId;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = new AdRequest(requestBuilder);
                // Hands this callback to WallpaperTaskCallback with code 1; AdCallback's default
                // case and case 5 read an AdLoadCallback back from such a holder's payload to
                // apply the bitmap.
                WallpaperTaskCallback callback = new WallpaperTaskCallback(this, 1);
                InterstitialAd.load(activity2, adUnitId, adRequest, callback);
                break;
            }
        }
    }


    @Override
    public void onSuccess(Object object) {
        // Both branches do the same thing. The result has to be a RewardedAd for either type.
        switch (type) {
            default: {
                RewardedAd adResult = (RewardedAd) object;
                onAdLoaded(adResult);
                break;
            }
            case 0: {
                RewardedAd adResult = (RewardedAd) object;
                onAdLoaded(adResult);
                break;
            }
        }
    }


    public void onAdLoaded(RewardedAd adResult) {
        // callbackHolder carries the ad's full-screen callback; it is set before show() so that
        // dismissal reaches AdCallback.
        ContentCallbackHolder fullScreenCallback = adResult.callbackHolder;
        switch (type) {
            case 0: {
                ProgressDialog progressDialog = (ProgressDialog) this.data;
                // The loading dialog is closed before the ad covers the screen; the wallpaper path
                // has no dialog to close here.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                //Ad Loaded
                Log.d("PlaySongActivity", "Ad was loaded.");

                //Setting adCallback
                AdCallback adCallback = new AdCallback(this, 0);
                fullScreenCallback.callback = adCallback;
                PlaySongActivity activity = (PlaySongActivity) this.activity;
                // RewardListener is built with code 18 here and 22 on the wallpaper path;
                // onAdShown runs as soon as show() returns, not after the ad closes.
                adResult.show(activity, new callbacks.RewardListener(this, 18));
                PlaySongActivity.onAdShown(activity);
                break;
            }
            default: {
                //Ad Loaded
                Log.d("SetWallpaperActivity", "Ad was loaded.");

                //Setting adCallback
                AdCallback adCallback = new AdCallback(this, 4);
                fullScreenCallback.callback = adCallback;
                SetWallpaperActivity activity = (SetWallpaperActivity) this.activity;
                adResult.show(activity, new callbacks.RewardListener(this, 22));
                break;
            }
        }
    }
}
