// Stand-in for Google Mobile Ads' flag registry (not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ni {
    /** Initialise on a background thread. */
    public static final oj la = new oj();

    /** Flags keep their defaults here; nothing is read from the device. */
    public static void a(Context context) {
    }
}
