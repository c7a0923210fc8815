/*
 * Binds a category wallpaper row by finding its path text and wall_thumb image, wrapping them in a
 * TwoViewBinding and resizing the image through ViewSize.
 */
package app.wallpaper;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixravia.setlatestringtone.R;

import androidx.viewbinding.ViewBindings;
import util.ViewSize;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public final layouts.TwoViewBinding binding;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
        // viewId tracks the view being sought, so the exception names the first missing one,
        // checking path before wall_thumb.
        int viewId = R.id.path;
        TextView path = ViewBindings.findChildViewById(itemView, R.id.path);
        if (path != null) {
            viewId = R.id.wall_thumb;
            ShapeableImageView wallThumb = ViewBindings.findChildViewById(itemView, R.id.wall_thumb);

            if (wallThumb != null) {
                binding = new layouts.TwoViewBinding((ConstraintLayout) itemView, path, wallThumb, 13);

                // The size is set once here, when the holder is created, not on each bind.
                ViewSize.setSize(wallThumb, 450, 289);

                return;

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }
}
