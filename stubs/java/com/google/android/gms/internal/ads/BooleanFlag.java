// Stand-in for Google Mobile Ads' boolean flags (not served); every flag is off, so initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class BooleanFlag {
    /** Initialise on the shared pool, or else on the serial executor. */
    public static final BooleanFlag initializeOnPool = new BooleanFlag();
    public static final BooleanFlag initializeOnSerialExecutor = new BooleanFlag();
    private final Boolean value = Boolean.FALSE;

    public Object get() {
        return value;
    }
}
