// Stand-in for a Google Mobile Ads internal listener type (not served).
package com.google.android.gms.internal.ads;

public interface nr0 {
    void a();
    void D();
    void i();
}
