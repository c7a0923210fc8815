// Stand-in for the permission helper's callback (library not identified, not served).
package network;

import android.app.Activity;

public interface RequestSettings {
    Activity getActivity();

    void onPermissionResult(boolean granted);
}
