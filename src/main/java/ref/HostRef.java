package ref;

/**
 * A listener that holds the screen it acts for. TaskCallback reads the screen back through host.
 */
public class HostRef {
    public final Object host;

    public HostRef(Object host) {
        this.host = host;
    }
}
