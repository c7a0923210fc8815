/*
 * Shows DataResponse wallpapers as cards through a ListAdapter, which diffs each submitted list
 * with the shared WallpaperDiffCallback and passes the current item to onBindViewHolder. Binding
 * loads the item's image into the card with Glide, from a fixed host plus the item's file URL. It
 * also sets a click listener built from this adapter, the item and the value 1.
 */
package app.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import app.ringtone.download.PlaylistDialogClickListener;
import diff.WallpaperDiffCallback;

public final class ThumbnailAdapter extends ListAdapter {

    public final SelectionListener listener;

    public static final WallpaperDiffCallback DIFF_CALLBACK = new WallpaperDiffCallback();

    public ThumbnailAdapter(SelectionListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        System.out.println("Bind View @@@" + position);
        // item from the adapter's current list
        DataResponse model = (DataResponse) getItem(position);
        Context context = cardViewHolder.itemView.getContext();

        Glide.with(context).load("https://cdn.example/" +
                        model.getFileUrl())
                .into((AppCompatImageView) cardViewHolder.binding.wallpaperImage);

        // A new listener is set on every bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new PlaylistDialogClickListener(this, model, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        // CardViewHolder throws if the inflated item_wallpaper layout lacks any of its required
        // views.
        return new CardViewHolder(cardView);
    }

}
