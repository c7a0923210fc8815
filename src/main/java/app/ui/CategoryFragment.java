/*
 * Shows a list of category items taken from MainActivity.pendingItems. onCreateView inflates the
 * layout and checks, in order, that the title text, inner constraint layout and recycler view
 * exist. It then builds the binding, applies the window-insets listener and full-screen callback,
 * and attaches an ItemAdapter in mode 0 only when the pending list has items. If a required view
 * is absent, it throws a NullPointerException naming that view's resource.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import callback.FullScreenCallback;
import androidx.core.view.ViewCompat;
import layouts.CategoryBinding;
import app.main.InsetsPaddingListener;
import shared.ItemClickHandler;
import util.ScreenLogger;
import androidx.viewbinding.ViewBindings;
import wallpaper.ItemAdapter;

import com.ixravia.setlatestringtone.activity.MainActivity;

import java.util.List;

/**
 * Fragment that lists the ringtone categories.
 */
public class CategoryFragment extends Fragment  {



    public static final int DEFAULT_MODE = 0;

    /**
     * Set in onCreateView once all views are found. applyWindowInsets reads its root, so it must
     * be assigned before that call.
     */
    public CategoryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenLogger.log("RingtoneCategoryFragment");
    }

    /**
     * Apply system bar insets to main layout container.
     */
    private void applyWindowInsets() {
        InsetsPaddingListener listener = new InsetsPaddingListener(true, false);
        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, listener);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_* attributes are not resolved against
        // a container; the fragment manager attaches the returned root later.
        View inflate = getLayoutInflater().inflate(com.ixravia.setlatestringtone.R.layout.fragment_ringtone_category, (ViewGroup) null, false);
        // missingId holds the id of the view being looked up, so the exception below names the
        // first one that is absent.
        int missingId = com.ixravia.setlatestringtone.R.id.category_txt;
        TextView textView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.category_txt);
        if (textView != null) {
            missingId = com.ixravia.setlatestringtone.R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.constraintLayout);
            if (constraintLayout != null) {
                missingId = com.ixravia.setlatestringtone.R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.recycler_view);
                if (recyclerView != null) {
                    binding = new CategoryBinding((ConstraintLayout) inflate, textView, constraintLayout, recyclerView);

                        // Called only after binding is assigned, since applyWindowInsets
                        // dereferences binding.root.
                        applyWindowInsets();
                        FullScreenCallback.apply(getActivity());
                // If the pending list is null or empty, the recycler view gets no adapter and
                // shows nothing. Otherwise clicks go to an ItemClickHandler built with this
                // fragment.
                List pendingItems = MainActivity.pendingItems;
        if (pendingItems != null && !pendingItems.isEmpty()) {
                ItemAdapter adapter = new ItemAdapter(getContext(), pendingItems,  new ItemClickHandler(
                                this,
                                17), 0);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                      }

                    return (ConstraintLayout) binding.root;
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns missingId into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


}
