package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a view a fixed size in pixels.
 */
public final class ViewSize {
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }
}
