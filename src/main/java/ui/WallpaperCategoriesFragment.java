/*
 * Shows the wallpaper folders held in MainActivity.itemBuffer as a RecyclerView list, with each
 * tap handled by a CategorySelectionListener bound to this fragment with the code 21.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.MainActivity;

import java.util.ArrayList;

import app.wallpaper.WallpaperAdapter;
import callback.CategorySelectionListener;

/**
 * The wallpaper folders; a tap opens that folder's wallpapers after the interstitial gate.
 */
public class WallpaperCategoriesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment machinery adds it to
        // the container itself. The adapter gets a fresh copy of MainActivity.itemBuffer, so later
        // changes to the buffer don't reach a list already shown.
        View root = inflater.inflate(R.layout.fragment_wallpaper_categories, container, false);
        ((RecyclerView) root.findViewById(R.id.recycler_view)).setAdapter(
                new WallpaperAdapter(new ArrayList(MainActivity.itemBuffer), new CategorySelectionListener(this, 21)));
        return root;
    }
}
