/*
 * Holds a RecyclerView row. Its two ImageView fields are not set by the constructor and start as
 * null.
 */
package app.wallpaper;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;

    public ImageView badge;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
