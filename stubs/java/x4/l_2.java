// Stand-in for Google Mobile Ads' LoadAdError under its internal name (not served).
package x4;

public class l_2 extends adcore.AdLoadError {
    public l_2(int code, String message) {
        super(code, message);
    }
}
