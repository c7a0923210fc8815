// Stand-in for Google Mobile Ads' rewarded-ad content-callback holder (not served).
package com.google.android.gms.internal.ads;

public final class ContentCallbackHolder {
    public com.google.android.gms.ads.FullScreenContentCallback callback;
}
