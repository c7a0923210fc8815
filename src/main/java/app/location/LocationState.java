/*
 * Contract for capturing the last location and reading or setting the coarse-location flag.
 */
package app.location;

public interface LocationState {

    void captureLastLocation();

    boolean getLocationCoarse();

    void setLocationCoarse(boolean property);

}
