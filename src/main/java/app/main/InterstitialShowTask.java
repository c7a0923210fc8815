package app.main;

import android.app.Activity;
import android.app.ProgressDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Kind 7: ends the "Showing Ad" step of the interstitial gate. The dialog closes and the held ad
 * shows; once it is closed, or fails to show, it is dropped, the next one starts loading and the
 * waiting action proceeds. Showing stays off until InterstitialAds turns it back on.
 */
public final class InterstitialShowTask extends FullScreenContentCallback implements Runnable {
    public final ProgressDialog progressDialog;
    public final ResponseListener listener;
    public final Activity activity;
    public final int kind;

    public InterstitialShowTask(ProgressDialog progressDialog, ResponseListener listener, Activity activity, int kind) {
        this.progressDialog = progressDialog;
        this.listener = listener;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (progressDialog.isShowing() && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        InterstitialAd ad = InterstitialAds.interstitialAd;
        ad.setFullScreenContentCallback(this);
        ad.show(activity);
        InterstitialAds.showEnabled = false;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAds.interstitialAd = null;
        InterstitialAds.loadInterstitialAd(activity);
        listener.proceed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialAds.interstitialAd = null;
        listener.proceed();
    }
}
