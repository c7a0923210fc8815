/*
 * Bundles an activity, a URL and one extra object for a storage permission request and reacts to
 * the result. A denial shows a toast for both kinds; a grant does something only for the wallpaper
 * kind and nothing for kind 0.
 */
package app.ringtone.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

public final class RequestConfig implements network.RequestSettings {
    public final BaseActivity context;
    public final String url;
    /**
     * LaunchData for kind 0, the ProgressDialog for kind 1.
     */
    public final Object extra;
    /**
     * Set by the constructor used: 0 for the PlaySongActivity form and 1 for the
     * SetWallpaperActivity form.
     */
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

    @Override
    public Activity getActivity() {
        return context;
    }

    /**
     * Kind 1 goes on with the wallpaper download once storage access is granted, as on API 30 and
     * above, ending in TaskCallback's default download step.
     */
    @Override
    public void onPermissionResult(boolean granted) {
        if (!granted) {
            Toast.makeText(context, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
        } else if (kind == 1) {
            ProgressDialog progressDialog = (ProgressDialog) extra;
            // The dialog is shown before the rewarded ad starts loading and is handed to
            // TaskCallback, built with code 13, for the later steps.
            progressDialog.show();
            AdRequest request = new AdRequest(new AdRequest.Builder());
            RewardedAd.load(context, MainActivity.adUnitId, request, new WallpaperRewardedAdCallback((SetWallpaperActivity) context, url, 1, new app.ringtone.async.TaskCallback(this, 13, progressDialog)));
        }
    }
}
