package app.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import app.ringtone.download.PlaylistDialogClickListener;
import diff.WallpaperDiffCallback;

/**
 * Adapter for wallpaper thumbnails that reads its items through the base class list.
 */
public final class ThumbnailAdapter extends k0_2 {

    public final SelectionListener listener;

    public static final WallpaperDiffCallback DIFF_CALLBACK = new WallpaperDiffCallback();

    public ThumbnailAdapter(SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        System.out.println("Bind View @@@" + position);
        // item from the adapter's current list
        DataResponse model = (DataResponse) this.i.f.get(position);
        Context context = cardViewHolder.itemView.getContext();

        // The file URL is appended to a fixed CDN prefix unchanged. Unlike WallpaperAdapter, no
        // ".jpg" is added here.
        com.bumptech.glide.b_2.b(context).c(context).m("https://cdn.example/" +
                        model.getFileUrl())
                .x((AppCompatImageView) cardViewHolder.binding.wallpaperImage);

        // The listener captures the model object itself, so a later position shift still opens the
        // item that was bound.
        holder.itemView.setOnClickListener(new PlaylistDialogClickListener(this, model, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper, parent, false);
        return new CardViewHolder(cardView);
    }

}
