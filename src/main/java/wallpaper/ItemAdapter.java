/*
 * Binds ringtone categories, which are DataResponse objects, into item_category rows, each
 * labelled with the last segment of its file URL and its first letter upper-cased. Each row view
 * carries the category it shows as its tag. The one listener shared by all rows reads that tag
 * back and passes it to the ItemClickHandler.
 */
package wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.util.List;

import shared.ItemClickHandler;

/**
 * Rows of ringtone categories, named after the last part of their path; mode 0 is a full-width
 * list, mode 1 the home screen's strip. A tap hands the category to the handler.
 */
public final class ItemAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final Context context;
    public final List items;
    public final ItemClickHandler handler;
    public final int mode;

    public ItemAdapter(Context context, List items, ItemClickHandler handler, int mode) {
        this.context = context;
        this.items = items;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        // Mode 1 overrides the inflated width so rows size to their text. Every other mode keeps
        // the width from item_category.
        if (mode == 1) {
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setOnClickListener(this);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataResponse category = (DataResponse) items.get(position);
        // A URL of ringtone/classic gives the name classic, which the next line shows as Classic.
        String name = category.getFileUrl().substring(category.getFileUrl().lastIndexOf('/') + 1);
        ((TextView) holder.itemView.findViewById(R.id.name_txt)).setText(name.substring(0, 1).toUpperCase() + name.substring(1));
        // The tag lets the shared listener tell which category a recycled row now shows.
        holder.itemView.setTag(category);
    }

    @Override
    public void onClick(View view) {
        handler.onItemClick(view.getTag());
    }
}
