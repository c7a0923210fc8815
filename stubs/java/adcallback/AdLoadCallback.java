// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served).
package adcallback;

public abstract class AdLoadCallback extends y4.c_2 {
    public abstract void onAdFailedToLoad(ads.AdLoadError error);

    public abstract void onAdLoaded(Object ad);

    @Override
    public final void a(x4.l_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public final void b(Object ad) {
        onAdLoaded(ad);
    }
}
