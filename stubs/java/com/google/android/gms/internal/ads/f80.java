// Stand-in for a Google Mobile Ads internal one-shot ad-loaded notice (not served).
package com.google.android.gms.internal.ads;

public final class f80 {
    public final Object a;
    public final com.google.android.gms.ads.AdLoadCallback b;
    /** Set once the callback was told. */
    public boolean c;

    public f80(Object ad, com.google.android.gms.ads.AdLoadCallback callback) {
        this.a = ad;
        this.b = callback;
    }
}
