/*
 * Adapts a list of wallpaper URL strings for a RecyclerView. Each view holder is built once with
 * its thumbnail and remove badge, and both get an ActionClickListener that carries the holder.
 * Binding only loads the URL at the current position into the thumbnail.
 */
package app.wallpaper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixravia.setlatestringtone.R;

import java.util.ArrayList;

import helpers.FragmentCallback;

/**
 * Rows of saved wallpaper URLs: a tap opens one, the badge removes it (ActionClickListener 0, 1).
 */
public final class SavedWallpaperAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list; SavedWallpapersFragment passes the same list it checks for
     * emptiness.
     */
    public final ArrayList wallpapers;
    public final FragmentCallback listener;

    public SavedWallpaperAdapter(ArrayList wallpapers, FragmentCallback listener) {
        this.wallpapers = wallpapers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.wallpaperImageView);
        holder.badge = view.findViewById(R.id.remove_item);
        // The badge is made visible here, so every row of this adapter shows it whatever the
        // layout's default is.
        holder.badge.setVisibility(View.VISIBLE);
        // Listeners are attached once per holder, not on each bind, so they receive the holder
        // rather than a fixed position.
        view.setOnClickListener(new ActionClickListener(this, holder, 0));
        holder.badge.setOnClickListener(new ActionClickListener(this, holder, 1));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // Glide.with on the ImageView ties the request to that view, and a new into on the same
        // view replaces the earlier load when the holder is recycled.
        Glide.with(imageViewHolder.thumbnail).load((String) wallpapers.get(position)).into(imageViewHolder.thumbnail);
    }
}
