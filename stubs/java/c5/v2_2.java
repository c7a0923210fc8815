// Stand-in for Google Mobile Ads' request-configuration parcel (not served).
package c5;

public final class v2_2 {
    public final x4.r_2 configuration;

    public v2_2(x4.r_2 configuration) {
        this.configuration = configuration;
    }
}
