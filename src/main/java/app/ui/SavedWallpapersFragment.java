/*
 * Builds the saved-wallpapers screen each time its view is created. It reads the saved list from
 * AppStorage and hands that list to a SavedWallpaperAdapter wired to a FragmentCallback for this
 * fragment. The empty-state view is shown only when the list has no entries.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import layouts.TwoViewBinding;
import com.ixravia.setlatestringtone.R;

import java.util.ArrayList;

import app.main.AppStorage;
import app.wallpaper.SavedWallpaperAdapter;
import helpers.FragmentCallback;

/**
 * The saved wallpapers; a row opens the set-wallpaper screen and its badge removes it.
 */
public class SavedWallpapersFragment extends Fragment {
    public ArrayList savedWallpapers;
    public SavedWallpaperAdapter adapter;
    public TwoViewBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_saved_wallpapers, container, false);
        // Below, binding.f is used as the recycler view and binding.d as the empty-state view.
        binding = new TwoViewBinding(root, root.findViewById(R.id.no_data), root.findViewById(R.id.recycler_view), 15);
        savedWallpapers = AppStorage.loadSavedWallpapers(requireActivity());
        // The adapter keeps this same list object, so the emptiness check below and the adapter's
        // rows read the same entries.
        adapter = new SavedWallpaperAdapter(savedWallpapers, new FragmentCallback(this));
        ((RecyclerView) binding.f).setAdapter(adapter);
        ((View) binding.d).setVisibility(savedWallpapers.isEmpty() ? View.VISIBLE : View.GONE);
        return root;
    }
}
