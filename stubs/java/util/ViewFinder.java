// Stand-in for androidx ViewBindings.findChildViewById (viewbinding not served).
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    /** The first view with the id under one of rootView's direct children, or null. */
    public static View findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
