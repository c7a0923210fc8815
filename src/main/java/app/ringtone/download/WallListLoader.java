package app.ringtone.download;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.ixravia.setlatestringtone.Model.WallpaperResponse;
import com.ixravia.setlatestringtone.activity.WallListActivity;

import java.io.IOException;
import java.util.ArrayList;

import re.l0_2;
import re.n0_2;

/**
 * kind 0 fetches the next wallpaper page and then posts kind 1, 2 or 3 back to the UI thread.
 * Those kinds only hide the progress bar after success, I/O failure or any other failure.
 */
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
        int i = instance.offset;
        try {
            try {
                re.f0_2 clientBuilder = new re.g0_2().a();
                re.g0_2 okHttpClient = new re.g0_2(clientBuilder);
                re.c0_2 builder = new re.c0_2();
                builder.c(re.e0_2.h);
                builder.a("dirName", str);
                builder.a("isDirOnly", "0");
                // Pages hold 15 items from offset. For example, offset 30 asks for items 31 to 45.
                // offset is read here but not advanced.
                builder.a("limit", String.valueOf(15));
                builder.a("offset", String.valueOf(i));
                re.e0_2 requestBody = builder.b();
                re.i0_2 request = new re.i0_2();
                request.d("https://media.example/listPage.php");
                request.c("POST", requestBody);
                k.v_2 builtRequest = request.a();
                l0_2 response = new ve.h_2(okHttpClient, builtRequest, false).f();
                // A failed status or a missing body leaves the list unchanged. The success path
                // below still runs.
                if (response.i()) {
                    n0_2 responseBody = response.i;
                    if (responseBody != null) {
                        String responseData = responseBody.G();
                        Log.i("WallListActivity", "getaAllWallpaperCategory: " + responseData);
                        WallpaperResponse wallpaperResponse = (WallpaperResponse) new n9.m_2().b(responseData);
                        instance.total = wallpaperResponse.getTotal();
                        // The current items are copied and the new page appended, so the list
                        // handed to f is a new instance.
                        ArrayList dataList = new ArrayList<>(instance.adapter.i.f);
                        dataList.addAll(wallpaperResponse.getData());
                        instance.wallpaperList.f(dataList);
                    }
                }
            } catch (IOException e) {
                // I/O failures are logged and swallowed. The flag and spinner are still reset.
                e.printStackTrace();
                instance.isLoading = false;
                Runnable r = new WallListLoader(instance, 2);
                instance.runOnUiThread(r);
                return;
            }
        } catch (Throwable e) {
            instance.isLoading = false;
            instance.runOnUiThread(new WallListLoader(instance, 3));
            // Any other throwable resets the flag and hides the spinner, then propagates.
            throw e;
        }
        // isLoading is cleared on every path so that another page can be requested.
        instance.isLoading = false;
        instance.runOnUiThread(new WallListLoader(instance, 1));
        return;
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
