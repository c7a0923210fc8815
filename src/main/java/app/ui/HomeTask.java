/*
 * Runs one of several steps for a HomeFragment, chosen by the type given at construction. Type 0
 * fills the banner slider on the main thread. Type 1 runs on a worker thread, POSTs a form for 15
 * items at the current offset, appends them to the adapter's current list, and posts the result to
 * itemsLiveData. Whatever the outcome, type 1 clears loading and queues a HomeTask of type 2, 3 or
 * 4 on the main thread, and each of those only hides the progress bar.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.applovin.sdk.AppLovinSdkUtils;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixravia.setlatestringtone.Model.WallpaperResponse;

import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import callback.FragmentAction;

import com.google.gson.Gson;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.main.DatabaseListenerOrShimmerBinding;

public final class HomeTask implements Runnable {
    public final int type;
    public final HomeFragment fragment;

    public HomeTask(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        HomeFragment homeFragment = this.fragment;
        switch (type) {
            // Posted from onCreateView, so it runs on the main thread. It hides the shimmer, turns
            // each shared banner into a slide, and sets a FragmentAction as the slider's click
            // listener.
            case 0:
                ((ShimmerFrameLayout) ((DatabaseListenerOrShimmerBinding) homeFragment.binding.shimmer).c).setVisibility(View.GONE);
                ((ImageSlider) homeFragment.binding.imageSlider).setImageList((List) HomeFragment.banners.stream().map(new BannerMapper(0)).collect(Collectors.toList()));
                ((ImageSlider) homeFragment.binding.imageSlider).setItemClickListener(new FragmentAction(homeFragment, 17));
                return;
            case 1: {
                // Both category and pageOffset are read once at the start, so changes made while
                // the request runs do not affect it.
                String category = homeFragment.category;
                int offset = HomeFragment.pageOffset;
                try {
                    try {
                        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                        OkHttpClient client = clientBuilder.build();
                        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                        formBuilder.setType(MultipartBody.FORM);
                        // The form carries the category as dirName, a fixed "0" for isDirOnly, a
                        // limit of 15 and the current offset. For example, an offset of 30 sends
                        // limit "15" and offset "30".
                        formBuilder.addFormDataPart("dirName", category);
                        formBuilder.addFormDataPart("isDirOnly", "0");
                        formBuilder.addFormDataPart("limit", String.valueOf(15));
                        formBuilder.addFormDataPart("offset", String.valueOf(offset));
                        MultipartBody body = formBuilder.build();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url("https://api.ringtone-app.example/listPage.php");
                        requestBuilder.method("POST", body);
                        Request request = requestBuilder.build();
                        // execute blocks this worker thread until the response arrives or an
                        // IOException is thrown.
                        Response response = client.newCall(request).execute();
                        // A status outside 200-299, or a null body, changes no list; the response
                        // is still closed and the progress bar still hidden.
                        if (response.isSuccessful()) {
                            ResponseBody content = response.body();
                            if (content != null) {
                                String json = content.string();
                                Log.i("HomeFragmentWallpaper", "getaAllWallpaperCategory: " + json);
                                WallpaperResponse wallpaperResponse = new Gson().fromJson(json, WallpaperResponse.class);
                                homeFragment.totalCount = wallpaperResponse.getTotal();
                                PrintStream printStream = System.out;
                                printStream.println("total items count : " + homeFragment.totalCount);
                                // The new page is appended to a copy of the adapter's current
                                // list. For example, 15 shown items plus a 15-item page post a
                                // 30-item list.
                                ArrayList arrayList = new ArrayList(homeFragment.adapter.getCurrentList());
                                printStream.println("size check : " + homeFragment.adapter.getCurrentList().size());
                                arrayList.addAll(wallpaperResponse.getData());
                                // postValue hands the list to the main thread, where
                                // HomeListener.onChanged refreshes the cache and the adapter.
                                homeFragment.itemsLiveData.postValue(arrayList);
                            }
                        }
                        response.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        homeFragment.loading = false;
                        AppLovinSdkUtils.runOnUiThread(new HomeTask(homeFragment, 3));
                        return;
                    }
                } catch (Throwable th) {
                    homeFragment.loading = false;
                    AppLovinSdkUtils.runOnUiThread(new HomeTask(homeFragment, 4));
                    throw th;
                }
                // Reached after the request finished, whether or not it succeeded; type 2 hides
                // the progress bar on the main thread.
                homeFragment.loading = false;
                Runnable homeTask = new HomeTask(homeFragment, 2);
                AppLovinSdkUtils.runOnUiThread(homeTask);
                return;
            }
            // Types 2, 3 and any other value only hide the progress bar; they differ only in which
            // path queued them.
            case 2:
                ((ProgressBar) homeFragment.binding.progressBar).setVisibility(View.GONE);
                return;
            case 3:
                ((ProgressBar) homeFragment.binding.progressBar).setVisibility(View.GONE);
                return;
            default:
                ((ProgressBar) homeFragment.binding.progressBar).setVisibility(View.GONE);
                return;
        }
    }
}
