/*
 * Runnable that pages wallpapers for the list screen, with kind choosing between a network fetch
 * and a UI-thread step. Kind 0 blocks on the network, so it belongs on a background thread. It
 * POSTs a multipart form with the directory name, a page size of 15 and the current offset, then
 * parses the JSON reply with Gson. It records the total and publishes the current list plus the
 * new page through the wallpaperList LiveData. Each exit path clears isLoading and queues another
 * WallListLoader on the UI thread; kinds 1, 2 and any other value all hide the progress bar.
 */
package app.ringtone.download;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.ixravia.setlatestringtone.Model.WallpaperResponse;
import com.ixravia.setlatestringtone.activity.WallListActivity;

import java.io.IOException;
import java.util.ArrayList;

import com.google.gson.Gson;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class WallListLoader implements Runnable {
    public final int kind;
    public final WallListActivity activity;

    public WallListLoader(WallListActivity payload, int kind) {
        this.kind = kind;
        this.activity = payload;
    }

    @Override
    public final void run() {
        WallListActivity instance = this.activity;
        switch (kind) {
            case 0:
        // Fetch the next page of wallpapers and append it to the current list
        String str = instance.dirName;
        // The offset is read once before the request, and this method does not advance it.
        int i = instance.offset;
        try {
            try {
                OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
                OkHttpClient okHttpClient = clientBuilder.build();
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("dirName", str);
                builder.addFormDataPart("isDirOnly", "0");
                builder.addFormDataPart("limit", String.valueOf(15));
                builder.addFormDataPart("offset", String.valueOf(i));
                MultipartBody requestBody = builder.build();
                Request.Builder request = new Request.Builder();
                request.url("https://media.example/listPage.php");
                request.method("POST", requestBody);
                Request builtRequest = request.build();
                Response response = okHttpClient.newCall(builtRequest).execute();
                // A failed status or a null body changes no data, but the flag is still cleared
                // and the progress bar hidden below.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String responseData = responseBody.string();
                        Log.i("WallListActivity", "getaAllWallpaperCategory: " + responseData);
                        WallpaperResponse wallpaperResponse = new Gson().fromJson(responseData, WallpaperResponse.class);
                        instance.total = wallpaperResponse.getTotal();
                        // Copying the adapter's current list and appending keeps earlier pages.
                        // postValue is used because this code runs off the main thread.
                        ArrayList dataList = new ArrayList<>(instance.adapter.getCurrentList());
                        dataList.addAll(wallpaperResponse.getData());
                        instance.wallpaperList.postValue(dataList);
                    }
                }
                response.close();
            } catch (IOException e) {
                e.printStackTrace();
                instance.isLoading = false;
                Runnable r = new WallListLoader(instance, 2);
                instance.runOnUiThread(r);
                return;
            }
        } catch (Throwable e) {
            instance.isLoading = false;
            instance.runOnUiThread(new WallListLoader(instance, 3));
            throw e;
        }
        instance.isLoading = false;
        instance.runOnUiThread(new WallListLoader(instance, 1));
        return;
            // Kinds 1, 2 and default are the UI-thread follow-ups for success, IOException and
            // other failures; each one only hides the progress bar.
            case 1:
                ((ProgressBar) instance.binding.f).setVisibility(View.GONE);
                return;
            case 2:
                ((ProgressBar) instance.binding.f).setVisibility(View.GONE);
                return;
            default:
                ((ProgressBar) instance.binding.f).setVisibility(View.GONE);
                return;
        }
    }
}
