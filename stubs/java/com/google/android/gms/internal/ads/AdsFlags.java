// Stand-in for Google Mobile Ads' flag registry (not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    /** Initialise on a background thread. */
    public static final BooleanFlag initializeInBackground = new BooleanFlag();

    /** Flags keep their defaults here; nothing is read from the device. */
    public static void initialize(Context context) {
    }
}
