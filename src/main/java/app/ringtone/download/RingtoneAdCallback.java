/*
 * Handles the interstitial shown before a ringtone is applied: if the ad fails to load, or loads
 * and later closes, PlaySongActivity.continueAfterAd runs with the stored ringtone type.
 */
package app.ringtone.download;

import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

public final class RingtoneAdCallback extends adload.BaseAdLoadCallback {
    public final PlaySongActivity activity;
    public final ProgressDialog progress;
    public final int ringtoneType;

    public RingtoneAdCallback(int wallpaperType, ProgressDialog progress, PlaySongActivity activity) {
        this.activity = activity;
        this.progress = progress;
        this.ringtoneType = wallpaperType;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("TAG1234", loadAdError.toString());
        // Dismisses the dialog only if it is up and the activity is alive, then goes on without an
        // ad.
        if (progress.isShowing() && !activity.isFinishing()) progress.dismiss();
        int ringtoneType = this.ringtoneType;
        PlaySongActivity.continueAfterAd(activity, ringtoneType);
    }

    @Override
    public void onSuccess(Object object) {
        InterstitialAd interstitialAd = (InterstitialAd) object;
        // AdCallback type 1 is attached before show(), so closing the ad or a failure to show it
        // continues the flow there.
        AdCallback adCallback = new AdCallback(this, 1);
        interstitialAd.setFullScreenContentCallback(adCallback);
        PlaySongActivity activity = this.activity;
        interstitialAd.show(activity);
        PlaySongActivity.onAdShown(activity);
    }
}
