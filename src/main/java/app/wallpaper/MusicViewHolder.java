/*
 * Holds a RecyclerView row. Its title and subtitle TextView fields are not set by the constructor
 * and start as null.
 */
package app.wallpaper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MusicViewHolder extends RecyclerView.ViewHolder {

    public TextView title;

    public TextView subtitle;

    public MusicViewHolder(View itemView) {
        super(itemView);
    }

}
