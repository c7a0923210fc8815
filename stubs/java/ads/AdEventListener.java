// Stand-in for Google Mobile Ads' AdRequest (not served).
package ads;

public class AdEventListener {
    public final AdEventSink builder;

    public AdEventListener(AdEventSink builder) {
        this.builder = builder;
    }
}
