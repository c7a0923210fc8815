// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer (fields package-private there).
package future;

public final class FutureCompleter {
    /** Set once any outcome was attempted. */
    public boolean attempted;
    public CompleterFuture future = new CompleterFuture();
    public Object tag;
    public Object cancelHandle;

    public FutureCompleter(Object tag) {
        this.tag = tag;
    }
}
