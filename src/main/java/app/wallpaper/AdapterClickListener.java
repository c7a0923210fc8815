/*
 * Each listener is bound to one row position when it is made. A click looks up the DataResponse at
 * that position in the adapter's items and passes its file URL to the adapter listener's onSelect.
 */
package app.wallpaper;

import android.view.View;

import com.ixravia.setlatestringtone.Model.DataResponse;

/**
 * Kind 4: a wallpaper-category row hands its folder to the adapter's listener.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;
    public final int kind;

    public AdapterClickListener(WallpaperAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onSelect(((DataResponse) adapter.items.get(position)).getFileUrl());
    }
}
