/*
 * Binds a wallpaper card row by finding its three required child views and wrapping them, with the
 * root, in a WallpaperItemBinding. It fails at once when the layout lacks one of them.
 */
package app.wallpaper;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.R;

import databinding.WallpaperItemBinding;
import androidx.viewbinding.ViewBindings;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final WallpaperItemBinding binding;

    public CardViewHolder(View itemView) {
        super(itemView);
        // viewId always holds the id being looked up, so the exception names the first missing
        // view. For example, if card_view is found but remove_item is not, the message names
        // remove_item.
        int viewId = R.id.card_view;
        CardView cardView = ViewBindings.findChildViewById(itemView, R.id.card_view);
        if (cardView != null) {
            viewId = R.id.remove_item;
            AppCompatImageView removeItem = ViewBindings.findChildViewById(itemView, R.id.remove_item);
            if (removeItem != null) {
                viewId = R.id.wallpaperImageView;
                AppCompatImageView wallpaperImageView = ViewBindings.findChildViewById(itemView, R.id.wallpaperImageView);
                if (wallpaperImageView != null) {
                    // The root itself must be a ConstraintLayout, or this cast throws.
                    binding = new WallpaperItemBinding((ConstraintLayout) itemView, cardView, removeItem, wallpaperImageView);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }
}
