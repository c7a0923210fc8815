// Stand-in for Google Mobile Ads' flag-reader holder (not served).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.BooleanFlag;

public final class FlagReader {
    public static final FlagReader instance = new FlagReader();
    public final Flags flags = new Flags();

    public static final class Flags {
        /** The flag's current value. */
        public Object read(BooleanFlag flag) {
            return flag.get();
        }
    }
}
