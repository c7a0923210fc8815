/*
 * Shows the home screen: a banner slider, an optional list of pending items, and a wallpaper grid
 * that pages in 15 items at a time as the user scrolls. onCreateView binds the views, restores
 * items from the static cache, starts a page load through loadWallpapers, and fetches banners only
 * while the static banner list is empty. Each page is fetched by a HomeTask on a worker thread and
 * delivered through itemsLiveData to a HomeListener, which refreshes the cache and the adapter.
 * The static fields are shared by all instances, so their state carries over when the fragment is
 * recreated.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravia.setlatestringtone.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import callback.FullScreenCallback;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import shared.FragmentCallback;
import shared.ItemClickHandler;
import shared.LayoutBinding;

import util.ScreenLogger;
import androidx.viewbinding.ViewBindings;

import wallpaper.ItemAdapter;
import app.main.DatabaseListenerOrShimmerBinding;
import app.wallpaper.ThumbnailAdapter;

public class HomeFragment extends Fragment {
    /**
     * Holds every view found in onCreateView and is null until that method succeeds. HomeTask and
     * HomeListener reach the views through it.
     */
    public LayoutBinding binding;
    /**
     * True while a page request is in flight, and onScrollChange starts no new load while it is
     * set. HomeTask clears it when the request ends, whether it succeeded or threw.
     */
    public boolean loading = false;
    /**
     * Starts as a plain name, but loadWallpapers may replace it with the file URL of the first
     * buffered item that contains it. Its value is sent as the dirName form field.
     */
    public String category = "trending";
    /**
     * Total item count from the last response. The initial -1 keeps onScrollChange from loading
     * more before the first page arrives, because no offset of zero or more is below -1.
     */
    public int totalCount = -1;

    /**
     * Items of the last list delivered to HomeListener.onChanged. They are kept across instances,
     * so a recreated fragment shows them at once instead of starting again from offset zero.
     */
    public static final ArrayList cachedItems = new ArrayList(36);
    /**
     * Static offset of the next page, shared by every instance. It grows by 15 per page: 0, 15,
     * 30.
     * A new instance with cached items sets it to the cache's size.
     */
    public static int pageOffset;
    public static String bannerUrl = "https://api.ringtone-app.example/homebanner/homeBanner.json";
    /**
     * Banner models shared by all instances. While the list is empty each new view requests
     * banners; once it is filled, later views only post a HomeTask to show them.
     */
    public static final ArrayList banners = new ArrayList();
    /**
     * Host used by HomeClickListener, which casts it to AllFragmentActivity. This class never
     * assigns it, so it must be set before the more button is clicked.
     */
    public static FragmentHost activity;
    /**
     * Backs the wallpaper grid. HomeTask reads its current list to append each page, and
     * HomeListener submits the merged lists to it.
     */
    public ThumbnailAdapter adapter;

    /**
     * Receives each merged list from the worker thread through postValue, so its observers run on
     * the main thread.
     */
    public final MutableLiveData itemsLiveData = new MutableLiveData();


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
ScreenLogger.log("HomeFragment");
}

@Override
public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    // Inflated against the container without attaching, so the root's layout parameters come from
    // the container while the fragment manager adds the view itself.
    View inflate = getLayoutInflater().inflate(com.ixravia.setlatestringtone.R.layout.fragment_home, viewGroup, false);
    // missingId names the view currently being looked up, so the exception at the end reports the
    // first required child that was absent.
    int missingId = com.ixravia.setlatestringtone.R.id.category_txt;
    TextView textView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.category_txt);
    if (textView != null) {
        missingId = com.ixravia.setlatestringtone.R.id.constraint_guide;
        Guideline guideline = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.constraint_guide);
        if (guideline != null) {
            missingId = com.ixravia.setlatestringtone.R.id.image_slider;
            ImageSlider imageSlider = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.image_slider);
            if (imageSlider != null) {
                missingId = com.ixravia.setlatestringtone.R.id.more_btn;
                ImageView imageView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.more_btn);
                if (imageView != null) {
                    missingId = com.ixravia.setlatestringtone.R.id.more_txt;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.more_txt);
                    if (textView2 != null) {
                        missingId = com.ixravia.setlatestringtone.R.id.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.progressBar);
                        if (progressBar != null) {
                            missingId = com.ixravia.setlatestringtone.R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.recycler_view);
                            if (recyclerView != null) {
                                missingId = com.ixravia.setlatestringtone.R.id.scroll_view;
                                NestedScrollView nestedScrollView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.scroll_view);
                                if (nestedScrollView != null) {
                                    missingId = com.ixravia.setlatestringtone.R.id.shimmer;
                                    View shimmerView = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.shimmer);
                                    if (shimmerView != null) {
                                        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) shimmerView;
                                        // HomeTask hides this shimmer placeholder once it shows
                                        // the banners.
                                        DatabaseListenerOrShimmerBinding shimmerBinding = new DatabaseListenerOrShimmerBinding(shimmerLayout, 24, shimmerLayout);
                                        missingId = com.ixravia.setlatestringtone.R.id.wallpaper;
                                        TextView textView3 = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.wallpaper);
                                        if (textView3 != null) {
                                            missingId = com.ixravia.setlatestringtone.R.id.wallpaper_recyclerView;
                                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(inflate, com.ixravia.setlatestringtone.R.id.wallpaper_recyclerView);
                                            if (recyclerView2 != null) {
                                                // Every required view was found, and the binding is
                                                // built before any code below reads views through
                                                // it.
                                                this.binding = new LayoutBinding((ConstraintLayout) inflate, textView, guideline, imageSlider, imageView, textView2, progressBar, recyclerView, nestedScrollView, shimmerBinding, textView3, recyclerView2, 5);
                                                FullScreenCallback.apply(getActivity());
                                                List pendingItems = MainActivity.pendingItems;
                                                // The adapter is created before the cache restore
                                                // and the first load, because both of them read or
                                                // fill it.
                                                this.adapter = new ThumbnailAdapter(new HomeListener(this));
                                                ((RecyclerView) this.binding.wallpaperRecyclerView).setAdapter(this.adapter);
                                                // An empty cache leaves the adapter's list and the
                                                // static pageOffset as they are. For example, a
                                                // cache of 45 items sets pageOffset to 45.
                                                if (!cachedItems.isEmpty()) {
                                                    // A copy, as onChanged refills the cache in place;
                                                    // the next page starts after the cached items.
                                                    this.adapter.submitList(new ArrayList(cachedItems));
                                                    pageOffset = cachedItems.size();
                                                }
                                                // Requests one page at the current pageOffset: 0 on
                                                // a fresh start, or the cache size when items were
                                                // restored. A recreated fragment therefore appends
                                                // the next page right away.
                                                loadWallpapers();
                                                // Banners are fetched only while the shared list is
                                                // empty. The request is enqueued asynchronously and
                                                // its response goes to a FragmentCallback built with
                                                // this fragment; otherwise a HomeTask is posted to
                                                // fill the slider.
                                                if (banners.isEmpty()) {
                                                    // A failure to build or enqueue the request is
                                                    // ignored, and the banner list stays empty, so a
                                                    // later view asks again.
                                                    try {
                                                        OkHttpClient client = new OkHttpClient();
                                                        Request.Builder requestBuilder = new Request.Builder();
                                                        requestBuilder.url(bannerUrl);
                                                        client.newCall(requestBuilder.build()).enqueue(new FragmentCallback(this, 16));
                                                    } catch (Exception ignored) {
                                                    }
                                                } else {
                                                    ((ImageSlider) this.binding.imageSlider).post(new HomeTask(this, 0));
                                                }
                                                // The pending list gets an ItemAdapter in mode 1
                                                // only when it has items; otherwise that recycler
                                                // view keeps no adapter.
                                                if (pendingItems != null && !pendingItems.isEmpty()) {
                                                    ((RecyclerView) this.binding.recyclerView).setAdapter(new ItemAdapter(getContext(), pendingItems, new ItemClickHandler(this, 16), 1));
                                                }
                                                ((ImageView) this.binding.moreButton).setOnClickListener(new HomeClickListener());
                                                ((RecyclerView) this.binding.wallpaperRecyclerView).setNestedScrollingEnabled(false);
                                                ((NestedScrollView) this.binding.scrollView).setOnScrollChangeListener(new HomeListener(this));
                                                // The observer is bound to the activity's lifecycle,
                                                // not to the lifecycle of this fragment's view.
                                                this.itemsLiveData.observe(requireActivity(), new HomeListener(this));
                                                return (ConstraintLayout) this.binding.root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when a lookup above returned null; the message carries the resource name of
    // missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Starts one page request: it marks loading, shows the progress bar, resolves the category
     * against MainActivity.itemBuffer, and then runs HomeTask type 1 on a worker thread. That task
     * reads category and pageOffset when it starts.
     */
    public final void loadWallpapers() {
        this.loading = true;
        ((ProgressBar) this.binding.progressBar).setVisibility(View.VISIBLE);
        // Only the first buffered item whose file URL contains the category is used, and with no
        // match category stays unchanged. For example, category "trending" and a matching item
        // turn category into that item's file URL.
        MainActivity.itemBuffer.stream().filter(new FileUrlPredicate(this)).findFirst().ifPresent(new FileUrlConsumer(this));
        // A new cached thread pool is created on each call, so the blocking network request runs
        // off the main thread.
        Executors.newCachedThreadPool().execute(new HomeTask(this, 1));
    }

}
