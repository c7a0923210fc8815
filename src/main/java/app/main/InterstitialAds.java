package app.main;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixravia.setlatestringtone.activity.MainActivity;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All state is static and shared by every caller in the process.
 */
public abstract class InterstitialAds {

    public static final AtomicBoolean adLoading = new AtomicBoolean(false); // true while a load is in progress
    public static final AtomicBoolean loadRequested = new AtomicBoolean(false); // true once a failed load has been retried
    public static InterstitialAd interstitialAd = null;
    /**
     * showCount grows on every showInterval call; with showInterval 8, calls 8, 16, 24 and so on
     * turn showing back on.
     */
    public static int showCount = 0, showInterval = 8; // showing is re-enabled every 'showInterval' calls
    public static boolean showEnabled = true;

    public static void loadAd(Context activity) {
        Log.d("TAG1234", "loadAd####1: "+ MainActivity.interstitialAdUnitId);
        // An ad unit id of "11" returns before adLoading is set, so no load is ever attempted.
        if (Objects.equals(MainActivity.interstitialAdUnitId, "11"))
        {
            return;
        }
        Log.d("TAG1234", "loadAd####: ");
        // Set before the load starts so loadInterstitialAd will not start a second load while this
        // one is pending.
        adLoading.set(true);
        String adUnitId = MainActivity.interstitialAdUnitId;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(activity, adUnitId,
                new AdRequest(requestBuilder),
                new AdLoadCallback(activity));
    }

    /** Request a new ad if internet is available */
    public static void loadInterstitialAd(Context activity) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        boolean networkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();

        Log.i("TAG1234", "loadInterstitialAd:  , " + adLoading.get() + ", network " + networkAvailable + ", " + interstitialAd);
        // Loads only when no ad is held, none is loading and the network is connected.
        if (interstitialAd == null && !adLoading.get() && networkAvailable) {
            loadAd(activity);
        }
    }

    public static void showInterstitialAd(Activity activity,ResponseListener rl) { // show after a short progress dialog if an ad is already loaded
        Log.i("TAG1234", "showInterstitialAd: " + showCount + " , " + interstitialAd+ " , " + showEnabled);
        if (++showCount % showInterval == 0 && !showEnabled) { // enable every 'showInterval' time
            showEnabled = true;
        }
        // The caller is never blocked here: a load is attempted if possible and rl.proceed runs at
        // once.
        if (interstitialAd == null || !showEnabled) { // try to load if not already loaded
            Log.i("TAG123", "showInterstitialAd: trying to load if not already loaded");
            loadInterstitialAd(activity);
            rl.proceed();
        } else {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            // The dialog cannot be dismissed by the user; InterstitialShowTask receives it together with rl and the
            // activity two seconds later.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Showing Ad");
            progressDialog.show();


            new android.os.Handler().postDelayed(new InterstitialShowTask(progressDialog, rl, activity, 7),
                    2000);
        }
    }
}
