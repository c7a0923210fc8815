// Stand-in for Google Mobile Ads' InterstitialAd (not served).
package interstitial;

import android.content.Context;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, ads.AdEventListener request, adcallback.AdLoadCallback callback) {
        com.google.android.gms.internal.ads.tn.d(context, adUnitId, request, callback);
    }
}
