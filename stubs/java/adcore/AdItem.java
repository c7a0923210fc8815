// Stand-in for a Google Mobile Ads ad object shown as a list row (not served).
package adcore;

public class AdItem {
}
