// Stand-in for datatransport's LogEventDropped.Reason (not served).
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
