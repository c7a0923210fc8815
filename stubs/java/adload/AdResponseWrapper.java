// Stand-in for Google Mobile Ads' AdRequest under a third name (not served).
package adload;

public class AdResponseWrapper extends adcore.AdEventListener {
    public AdResponseWrapper(requests.RequestCollector builder) {
        super(builder);
    }
}
