// Stand-in for Google Mobile Ads' AdRequest.Builder (not served).
package ads;

public class AdEventSink {
}
