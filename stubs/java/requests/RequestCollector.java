// Stand-in for Google Mobile Ads' AdRequest.Builder under a third name (not served).
package requests;

public class RequestCollector extends adcore.AdEventSink {
}
