package callback;

import android.graphics.Color;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * Lets the screen draw behind a transparent status bar; the screens pad themselves by the insets.
 */
public final class FullScreenCallback {
    public static void apply(FragmentActivity activity) {
        if (activity != null) {
            WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
