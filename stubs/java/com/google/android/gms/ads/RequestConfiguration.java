// Stand-in for Google Mobile Ads' RequestConfiguration (not served).
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    /** Child-directed and under-age tags; -1 means unset. */
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List testDeviceIds;
    public final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;

    public RequestConfiguration(int tagForChildDirected, int tagForUnderAge, String rating, List testDeviceIds, PublisherPrivacyPersonalizationState state) {
        this.tagForChildDirectedTreatment = tagForChildDirected;
        this.tagForUnderAgeOfConsent = tagForUnderAge;
        this.maxAdContentRating = rating;
        this.testDeviceIds = testDeviceIds;
        this.publisherPrivacyPersonalizationState = state;
    }

    /**
     * The library's enum also has ENABLED and DISABLED; this stub has only DEFAULT.
     */
    public enum PublisherPrivacyPersonalizationState {
        DEFAULT
    }
}
