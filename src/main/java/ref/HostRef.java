package ref;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A listener that holds the screen it acts for. TaskCallback reads the screen back through host.
 */
public class HostRef {
    public final Object host;

    public HostRef(Object host) {
        this.host = host;
    }

    /** The activity of the host: the host itself, or the activity its fragment is in. */
    public final Activity activity() {
        return host instanceof Fragment ? ((Fragment) host).requireActivity() : (Activity) host;
    }
}
