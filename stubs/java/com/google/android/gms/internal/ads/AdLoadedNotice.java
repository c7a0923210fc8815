// Stand-in for a Google Mobile Ads internal one-shot ad-loaded notice (not served).
package com.google.android.gms.internal.ads;

public final class AdLoadedNotice {
    public final Object ad;
    public final com.google.android.gms.ads.AdLoadCallback callback;
    /** Set once the callback was told. */
    public boolean notified;

    public AdLoadedNotice(Object ad, com.google.android.gms.ads.AdLoadCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }
}
