// Stand-in for Google Mobile Ads' background executors (not served).
package com.google.android.gms.ads.internal.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final Executor pool = Executors.newCachedThreadPool();
    public static final Executor serial = Executors.newSingleThreadExecutor();
}
