// Stand-in for Google Mobile Ads' initialisation callback of the settings manager (not served).
package c5;

public final class i2_2 {
    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }
}
