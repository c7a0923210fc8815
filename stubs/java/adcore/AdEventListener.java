// Stand-in for Google Mobile Ads' AdRequest under a second name (not served).
package adcore;

public class AdEventListener extends ads.AdEventListener {
    public AdEventListener(AdEventSink builder) {
        super(builder);
    }
}
