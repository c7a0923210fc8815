/*
 * Pages a folder's wallpapers into a grid. onCreate shows the folder name, observes wallpaperList
 * through WallListCallbacks and starts WallListLoader for the first page. offset, total and
 * isLoading are the paging state that loadMore reads and sets. Reaching the grid's bottom asks
 * WallListCallbacks for more, and loadMore starts the next load only when no load is running and
 * rows remain.
 */
package com.ixravia.setlatestringtone.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import layouts.TwoViewBinding;
import com.ixravia.setlatestringtone.R;

import java.util.concurrent.Executors;

import app.ringtone.download.BaseActivity;
import app.ringtone.download.WallListCallbacks;
import app.ringtone.download.WallListLoader;
import app.wallpaper.ThumbnailAdapter;

/**
 * The wallpapers of one folder ("dir_name"), 15 at a time: the next page loads when the grid is
 * scrolled to its end, until total. A tap opens the set-wallpaper screen after the interstitial gate.
 */
public class WallListActivity extends BaseActivity {
    public static int count;
    public String dirName;
    /**
     * Start index of the page being loaded, which moves in steps of 15.
     */
    public int offset;
    public int total;
    /**
     * True from the moment a page load starts, so the scroll listener, which fires on every
     * scroll, cannot start a second load.
     */
    public boolean isLoading;
    public ThumbnailAdapter adapter;
    public final MutableLiveData wallpaperList = new MutableLiveData();
    public TwoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_wall_list, null, false);
        setContentView(root);
        binding = new TwoViewBinding(root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.progressBar), 14);
        dirName = getIntent().getStringExtra("dir_name");
        ((TextView) root.findViewById(R.id.title_txt)).setText(dirName.substring(dirName.lastIndexOf('/') + 1));
        adapter = new ThumbnailAdapter(new WallListCallbacks(this));
        // d is the recycler view and f the progress bar, in the order passed to TwoViewBinding
        // above.
        RecyclerView recyclerView = (RecyclerView) binding.d;
        recyclerView.setAdapter(adapter);
        wallpaperList.observe(this, new WallListCallbacks(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // canScrollVertically(1) is false once the list can move no further down, that is,
                // at its end.
                if (!view.canScrollVertically(1)) {
                    new WallListCallbacks(WallListActivity.this).onLoadMore();
                }
            }
        });
        // Set before the first load starts so an early scroll to the end cannot start a second
        // one.
        isLoading = true;
        Executors.newSingleThreadExecutor().execute(new WallListLoader(this, 0));
    }

    /** Requests the next page unless one is loading or the last one has arrived. */
    public static void loadMore(WallListActivity activity) {
        // With total 40, offset 0 passes (40 > 15) and moves to 15, then 15 passes (40 > 30) and
        // moves to 30, then 30 fails (40 > 45 is false) and paging stops.
        if (!activity.isLoading && activity.total > activity.offset + 15) {
            activity.offset += 15;
            activity.isLoading = true;
            ((View) activity.binding.f).setVisibility(View.VISIBLE);
            Executors.newSingleThreadExecutor().execute(new WallListLoader(activity, 0));
        }
    }
}
