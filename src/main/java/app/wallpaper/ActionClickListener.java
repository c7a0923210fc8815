/*
 * Handles a tap on a saved-wallpaper row. The position field is an action code, not a row index: 0
 * opens the wallpaper behind an interstitial ad, and any other value removes it. Both paths read
 * the row's live adapter position from the holder. Both reach the SavedWallpapersFragment through
 * the adapter's FragmentCallback. Removal also rewrites the stored JSON list, so the saved set
 * survives a restart.
 */
package app.wallpaper;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fom.rapidx.views.RapidImageView;

import app.main.AppStorage;
import app.main.InterstitialAds;
import app.ringtone.async.TaskCallback;
import app.ui.SavedWallpapersFragment;
import helpers.FragmentCallback;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Action code chosen when the listener is built. The row's index is always read from the
     * holder at click time instead.
     */
    public final int position ;

    public final SavedWallpaperAdapter owner;

    public final ImageViewHolder holder;

    public ActionClickListener(SavedWallpaperAdapter owner, ImageViewHolder holder, int position) {
        this.position = position;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = position;
        ImageViewHolder viewHolder = holder;
        SavedWallpaperAdapter adapter = owner;
        // A row already on its way out has no position, so it opens and removes nothing.
        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (i) {
            case 0:
                openWallpaper(adapter, viewHolder);
                break;
            default:
                removeWallpaper(adapter, viewHolder);
        }
    }

    private void openWallpaper(SavedWallpaperAdapter adapter, ImageViewHolder viewHolder) {
        // The live adapter position is used, so a row that has shifted after earlier removals
        // still opens its current wallpaper.
        String wallpaper =
                (String)
                        ((ArrayList) adapter.wallpapers).get(viewHolder.getAdapterPosition());
        FragmentCallback callback =
                (FragmentCallback) adapter.listener;
        InterstitialAds.showInterstitialAd(
                ((SavedWallpapersFragment) callback.fragment).requireActivity(), new TaskCallback(callback, 20, wallpaper));
    }


    private  void removeWallpaper(SavedWallpaperAdapter adapter, ImageViewHolder viewHolder) {
        FragmentCallback callback = (FragmentCallback) adapter.listener;
        // Read once, so the list removal and the notifyItemRemoved call both target the same
        // index.
        int position =viewHolder.getAdapterPosition();
        ((SavedWallpapersFragment) callback.fragment).savedWallpapers.remove(position);
        ((SavedWallpapersFragment) callback.fragment).adapter.notifyItemRemoved(position);
        AppStorage appStorage = AppStorage.getInstance();
        Context context = ((SavedWallpapersFragment) callback.fragment).requireContext();
        ArrayList arrayList = ((SavedWallpapersFragment) callback.fragment).savedWallpapers;
        appStorage.getClass();
        // The whole remaining list is serialized with Gson and written under SAVED_WALLPAPERS.
        // apply() does the write asynchronously.
        String wallpaperString = new Gson().toJson(arrayList);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SAVED_WALLPAPERS", wallpaperString).apply();
        SavedWallpapersFragment fragment = (SavedWallpapersFragment) callback.fragment;
        ((RapidImageView) fragment.binding.d).setVisibility(fragment.savedWallpapers.isEmpty()  ? View.VISIBLE : View.GONE);
    }
}
