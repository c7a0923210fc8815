// Stand-in for a Google Mobile Ads internal listener type (not served).
package com.google.android.gms.internal.ads;

public interface w70 {
    void i();
    void a();
}
