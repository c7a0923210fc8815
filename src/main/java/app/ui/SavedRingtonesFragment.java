/*
 * Lists saved ringtone categories loaded from app storage. onCreateView inflates the layout,
 * checks that the empty-state image, title image and recycler view exist, and builds the binding.
 * It then loads the categories and attaches a RingtoneAdapter in mode 1, whose clicks go to a
 * FragmentAction built with this fragment. The empty-state view shows only when no category was
 * loaded, and an absent view ends in a NullPointerException naming its resource.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import callback.FragmentAction;
import layouts.ListBinding;
import app.main.AppStorage;
import wallpaper.RingtoneAdapter;

import com.fom.rapidx.views.RapidImageView;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

/**
 * Fragment responsible for displaying saved ringtone categories (playlists).
 *
 * This fragment handles:
 * <ul>
 *     <li>Displaying saved ringtone categories in a list</li>
 *     <li>Managing empty state visibility</li>
 * </ul>
 */
public class SavedRingtonesFragment extends Fragment {

    /**
     * Replaced in onCreateView by the list loaded from storage; the initial empty list lasts only
     * until then.
     */
    public ArrayList items = new ArrayList();

    /**
     * Created once per view, with the loaded items and a FragmentAction click handler.
     */
    public RingtoneAdapter adapter;

    public ListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the fragment layout and initializes the view.
     * Sets up:
     * <ul>
     *     <li>Adapter with item click listener</li>
     *     <li>Empty state view</li>
     * </ul>
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated against the container without attaching, because the fragment manager attaches
        // the returned root itself.
        View inflate = getLayoutInflater().inflate(com.ixravia.setlatestringtone.R.layout.fragment_saved_ringtones, viewGroup, false);
        // missingId is updated before each lookup, so the exception names the first view that was
        // not found.
        int missingId = com.ixravia.setlatestringtone.R.id.no_data;
        RapidImageView rapidImageView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.no_data);
        if (rapidImageView != null) {
            missingId = com.ixravia.setlatestringtone.R.id.playlist_txt;
            RapidImageView rapidImageView2 = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.playlist_txt);
            if (rapidImageView2 != null) {
                missingId = com.ixravia.setlatestringtone.R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.recycler_view);
                if (recyclerView != null) {
                    binding = new ListBinding((ConstraintLayout) inflate, rapidImageView, rapidImageView2, recyclerView, 10);
                    // Categories are loaded each time the view is created, not once per fragment.
                    items = AppStorage.getInstance().loadCategories(getContext());
                    // The adapter receives the same list object held in items. No categories makes
                    // the no-data image visible, and one or more hides it with GONE.
                    adapter = new RingtoneAdapter(getContext(), items, new FragmentAction(
                                this,
                                18), 1);
                    ((RapidImageView) binding.noDataView).setVisibility(!items.isEmpty() ? View.GONE : View.VISIBLE);
                    ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                    return (ConstraintLayout) binding.root;
                }
            }
        }
        // Reached only when one of the lookups returned null; the message carries the resource
        // name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));

    }

}
