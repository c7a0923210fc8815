// Stand-in for datatransport's Uploader (not served): the two stores it writes to.
package upload;

public final class EventUploader {
    public Object eventStore;
    public Object metricsStore;
}
