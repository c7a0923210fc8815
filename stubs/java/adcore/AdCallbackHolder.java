// Stand-in for Google Mobile Ads' common ad-load callback supertype (not served).
package adcore;

public abstract class AdCallbackHolder {
}
