package app.ringtone.download;

import android.app.ProgressDialog;

import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

/**
 * kind records which constructor built the object. 0 means PlaySongActivity with LaunchData in
 * extra. 1 means SetWallpaperActivity with a ProgressDialog in extra.
 */
public final class RequestConfig implements network.RequestSettings {
    public final base.ActivityContext context;
    public final String url;
    public final Object extra;
    public final int kind;

    public RequestConfig(PlaySongActivity activity, String url, launch.LaunchData launchData) {
        this.kind = 0;
        this.context = activity;
        this.url = url;
        this.extra = launchData;
    }

    public RequestConfig(SetWallpaperActivity activity, ProgressDialog progressDialog, String url) {
        this.kind = 1;
        this.context = activity;
        this.extra = progressDialog;
        this.url = url;
    }
}
