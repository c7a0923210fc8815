package app.wallpaper;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.R;

import databinding.WallpaperItemBinding;
import util.ViewFinder;

public final class CardViewHolder extends RecyclerView.ViewHolder {

    public final WallpaperItemBinding binding;

    /**
     * Each lookup sets viewId first, so the NullPointerException names the first missing view. The
     * root must be a ConstraintLayout.
     */
    public CardViewHolder(View itemView) {
        super(itemView);
        int viewId = R.id.card_view;
        CardView cardView = (CardView) ViewFinder.findChildViewById(R.id.card_view, itemView);
        if (cardView != null) {
            viewId = R.id.remove_item;
            AppCompatImageView removeItem = (AppCompatImageView) ViewFinder.findChildViewById(R.id.remove_item, itemView);
            if (removeItem != null) {
                viewId = R.id.wallpaperImageView;
                AppCompatImageView wallpaperImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.wallpaperImageView, itemView);
                if (wallpaperImageView != null) {
                    binding = new WallpaperItemBinding((ConstraintLayout) itemView, cardView, removeItem, wallpaperImageView);
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
    }
}
