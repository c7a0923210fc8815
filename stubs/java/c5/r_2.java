// Stand-in for Google Mobile Ads' flag-reader holder (not served).
package c5;

import com.google.android.gms.internal.ads.oj;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        /** The flag's current value. */
        public Object a(oj flag) {
            return flag.l();
        }
    }
}
