// Stand-in for Google Mobile Ads' LoadAdError under a second name (not served).
package adcore;

public class AdLoadError extends ads.AdLoadError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
