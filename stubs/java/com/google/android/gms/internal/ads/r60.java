// Stand-in for a Google Mobile Ads internal listener-caller interface (not served).
package com.google.android.gms.internal.ads;

public interface r60 {
    void d_5(Object listener);
}
