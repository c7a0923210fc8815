package app.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

/** Listener that is notified upon completion of loading the InterstitialAd. */
public final class AdLoadCallback extends InterstitialAdLoadCallback
{

    public final Context context;

    public AdLoadCallback(Context context)
    {
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error)
    {
        Log.i("TAG1234", "onAdFailedToLoad: ");
        // getAndSet lets only one retry start; onAdLoaded clears the flag, so a second failure in
        // a row falls through without retrying.
        if (!InterstitialAds.loadRequested.getAndSet(true)) { // retry only once until an ad has loaded
                final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null && info.isConnected()) { // load only when network is available
                    // RetryWindowTask(2) runs 30 seconds later on this thread's looper, while the retry load
                    // below starts at once.
                    new Handler().postDelayed(new RetryWindowTask(2), 30000);
                    InterstitialAds.loadAd(context);
                    return;
                }

        }
        // Reached when the retry was already used or there is no network, so loadInterstitialAd
        // may start a fresh load.
        InterstitialAds.adLoading.set(false);
    }

    @Override
    public final void onAdLoaded(Object interstitialAd1)
    {
        InterstitialAds.interstitialAd = (InterstitialAd) interstitialAd1;
        final AtomicBoolean adLoading = InterstitialAds.adLoading;
        final AtomicBoolean loadRequested = InterstitialAds.loadRequested;
        adLoading.set(false);
        // Clearing loadRequested allows one retry again for the next failed load.
        loadRequested.set(false);
        Log.i("TAG1234", "onAdLoaded: ");
    }

}
