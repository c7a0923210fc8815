// Stand-in for OneSignal's OptionalHeaders (not served).
package com.onesignal.core.internal.http.impl;

public final class OptionalHeaders {
}
