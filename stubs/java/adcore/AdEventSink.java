// Stand-in for Google Mobile Ads' AdRequest.Builder under a second name (not served).
package adcore;

public class AdEventSink extends ads.AdEventSink {
}
