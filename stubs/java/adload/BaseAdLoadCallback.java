// Stand-in for Google Mobile Ads' AdLoadCallback under the name the ringtone and wallpaper flows use, with onSuccess for onAdLoaded (not served).
package adload;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class BaseAdLoadCallback extends AdLoadCallback {
    public abstract void onSuccess(Object ad);

    @Override
    public final void onAdLoaded(Object ad) {
        onSuccess(ad);
    }
}
