/*
 * Backs two kinds of list. In mode 0 the items are ListItems whose viewType chooses a song row
 * built from a DataResponse or an ad row inflated from item_ad. In mode 1 the items are plain
 * Strings shown as playlist rows. Song and playlist rows share item_ringtone and a
 * MusicViewHolder, which is stored as the row's tag. This lets the single click listener turn a
 * tapped view back into its adapter position and pass that to the FragmentAction.
 */
package wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.io.File;
import java.util.ArrayList;

import app.wallpaper.MusicViewHolder;
import callback.FragmentAction;
import listing.ListItem;

/**
 * Mode 0: the rows of a ringtone list, ListItems of view type 1 (a song) or 2 (an ad). Mode 1: saved
 * playlist names. A tap on a row hands its position to the action.
 */
public final class RingtoneAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final Context context;
    public final ArrayList items;
    public final FragmentAction action;
    public final int mode;

    public RingtoneAdapter(Context context, ArrayList items, FragmentAction action, int mode) {
        this.context = context;
        this.items = items;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Mode 1 reports every row as type 1, since its items are Strings with no viewType field.
        return mode == 1 ? 1 : ((ListItem) items.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad rows get no click listener, so taps on them never reach the action.
        if (viewType == 2) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false)) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_ringtone, parent, false);
        MusicViewHolder holder = new MusicViewHolder(view);
        holder.title = view.findViewById(R.id.title_txt);
        holder.subtitle = view.findViewById(R.id.subtitle_txt);
        // With the holder stored on the view, onClick can read the row's current position through
        // getAdapterPosition rather than a position captured at bind time.
        view.setTag(holder);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders fail this check and are left unbound.
        if (holder instanceof MusicViewHolder) {
            MusicViewHolder row = (MusicViewHolder) holder;
            if (mode == 1) {
                row.title.setText((String) items.get(position));
                row.subtitle.setText(R.string.playlist);
            } else {
                String path = ((DataResponse) ((ListItem) items.get(position)).item).getFileUrl();
                // For ringtone/classic/harp.mp3 the title is SongText.songName of that path, and
                // the subtitle is the parent folder's name, classic.
                row.title.setText(playback.SongText.songName(new File(path).getPath()));
                row.subtitle.setText(new File(path).getParentFile().getName());
            }
        }
    }

    @Override
    public void onClick(View view) {
        action.onItemSelected(((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition());
    }
}
