/*
 * Shows a category's wallpapers from the list passed in, one row per DataResponse. Each row has a
 * label taken from the file path and a thumbnail loaded with Glide. A click on a row creates an
 * AdapterClickListener from this adapter, the bound index and the value 4.
 */
package app.wallpaper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.R;

import java.util.ArrayList;
import java.util.List;

import callback.CategorySelectionListener;
import config.ServerConfig;

public final class WallpaperAdapter extends RecyclerView.Adapter {
    public final List items;

    public final SelectionListener listener;

    /**
     * The CategorySelectionListener is stored as the SelectionListener, so it must implement that interface.
     */
    public WallpaperAdapter(ArrayList arrayList, CategorySelectionListener selectionListener) {
        this.items = arrayList;
        this.listener = selectionListener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String firstWord;
        WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
        DataResponse dataResponse = (DataResponse) this.items.get(i);
        wallpaperViewHolder.getClass();
        String fileUrl = dataResponse.getFileUrl();
        String fileUrl2 = dataResponse.getFileUrl();
        // The label is the text after the first "/", with its first letter upper-cased, so
        // "walls/nature" gives "Nature". A path without "/" is used whole, and an empty remainder
        // makes substring(0, 1) throw.
        firstWord = fileUrl.substring(fileUrl2.indexOf("/") + 1);
        String str = firstWord.substring(0, 1).toUpperCase() + firstWord.substring(1);
        layouts.TwoViewBinding binding = wallpaperViewHolder.binding;
        ((TextView) binding.d).setText(str);
        Log.i("TAG1234", "bind: " + dataResponse.getFileUrl());
        String baseUrl = ServerConfig.baseUrl;
        // With no base URL, the thumbnail is not touched on this bind.
        if (baseUrl != null) {
            RequestManager requestBuilder = Glide.with(((ShapeableImageView) binding.f));
            String str2 = ServerConfig.baseUrl;
            // The URL is the base up to its last "/", then the file path and .jpg. For example,
            // base a/b/c and path walls/nature give a/b/walls/nature.jpg.
            requestBuilder.load(
                    str2.substring(0, str2.lastIndexOf("/")) + "/" + dataResponse.getFileUrl() + ".jpg").into(((ShapeableImageView) binding.f));
        }
        // The index is fixed at bind time, so a row moved without a rebind keeps the old one.
        wallpaperViewHolder.itemView.setOnClickListener(new AdapterClickListener(this, i, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_category_wallpaper, viewGroup, false);
        return new WallpaperViewHolder(inflate);
    }
}
