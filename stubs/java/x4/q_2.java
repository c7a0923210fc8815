// Stand-in for Google Mobile Ads' RequestConfiguration.PublisherPrivacyPersonalizationState (not served).
package x4;

public enum q_2 {
    DEFAULT
}
