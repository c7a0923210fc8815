package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.ixravia.setlatestringtone.Model.DataResponse;

import java.util.Objects;

/**
 * Two wallpapers are the same item, with the same content, when their file URLs match.
 */
public final class WallpaperDiffCallback extends DiffUtil.ItemCallback<DataResponse> {
    @Override
    public boolean areItemsTheSame(DataResponse oldItem, DataResponse newItem) {
        return Objects.equals(oldItem.getFileUrl(), newItem.getFileUrl());
    }

    @Override
    public boolean areContentsTheSame(DataResponse oldItem, DataResponse newItem) {
        return areItemsTheSame(oldItem, newItem);
    }
}
