// Stand-in for a Google Mobile Ads internal listener type (not served).
package com.google.android.gms.internal.ads;

public interface hq0 {
    void D3();
    void b();
    void D();
}
