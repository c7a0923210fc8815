// Stand-in for a Google Mobile Ads internal listener type (not served).
package com.google.android.gms.internal.ads;

public interface wl0 {
    void D();
    void a();
    void i();
}
