// Stand-in for a Google Mobile Ads internal one-shot ad-loaded notice (not served).
package com.google.android.gms.internal.ads;

public final class f80 {
    public final Object a;
    public final y4.c_2 b;
    /** Set once the callback was told. */
    public boolean c;

    public f80(Object ad, y4.c_2 callback) {
        this.a = ad;
        this.b = callback;
    }
}
