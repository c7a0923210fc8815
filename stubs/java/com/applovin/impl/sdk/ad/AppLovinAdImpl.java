// Stand-in for AppLovin's AppLovinAdImpl (not served).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public final class AppLovinAdImpl {
    public final String first;
    public final String second;
    public final tl source;

    public AppLovinAdImpl(String first, String second, tl source) {
        this.first = first;
        this.second = second;
        this.source = source;
    }

    /** Builds the ad for the two strings and the source. */
    public static Object b(String first, String second, tl source) {
        return new AppLovinAdImpl(first, second, source);
    }
}
