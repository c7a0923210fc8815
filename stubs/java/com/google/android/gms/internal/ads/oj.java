// Stand-in for Google Mobile Ads' boolean flags (not served); every flag is off, so initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class oj {
    public static final oj a = new oj();
    public static final oj b = new oj();
    private final Boolean value = Boolean.FALSE;

    public Object l() {
        return value;
    }
}
