// Stand-in for Google Mobile Ads' AdLoadCallback under the names the ringtone and wallpaper flows use (not served).
package adload;

import com.google.android.gms.ads.LoadAdError;

public abstract class BaseAdLoadCallback extends y4.c_2 {
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onSuccess(Object ad);

    @Override
    public final void a(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    @Override
    public final void b(Object ad) {
        onSuccess(ad);
    }
}
