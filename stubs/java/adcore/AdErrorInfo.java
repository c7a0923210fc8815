// Stand-in for Google Mobile Ads' AdError (not served).
package adcore;

public class AdErrorInfo {
}
