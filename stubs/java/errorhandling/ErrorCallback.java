// Stand-in for a library error sink interface (not served).
package errorhandling;

public interface ErrorCallback {
    void onError(Throwable error);
}
