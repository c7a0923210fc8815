// Stand-in for Google Mobile Ads' AdLoadCallback under its internal name (not served).
package y4;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends adcore.AdCallbackHolder {
    /** The ad failed to load. */
    public abstract void a(LoadAdError error);

    /** The ad loaded. */
    public abstract void b(Object ad);
}
