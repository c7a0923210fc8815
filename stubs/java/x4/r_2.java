// Stand-in for Google Mobile Ads' RequestConfiguration (not served).
package x4;

import java.util.List;

public final class r_2 {
    /** Child-directed and under-age tags; -1 means unset. */
    public final int a;
    public final int b;
    public final String c;
    public final List d;
    public final q_2 e;

    public r_2(int tagForChildDirected, int tagForUnderAge, String rating, List testDeviceIds, q_2 state) {
        this.a = tagForChildDirected;
        this.b = tagForUnderAge;
        this.c = rating;
        this.d = testDeviceIds;
        this.e = state;
    }
}
