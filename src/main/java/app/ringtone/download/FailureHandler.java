/*
 * Acts as the failure step of an asynchronous wallpaper load. apply receives the Throwable on
 * whatever thread reports the failure and reposts this same object to the activity's UI thread.
 * There, run closes the progress dialog and shows a short toast.
 */
package app.ringtone.download;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import java.util.function.Function;

/**
 * The wallpaper could not be loaded: closes the progress dialog and says so, on the UI thread.
 */
public final class FailureHandler implements Function<Throwable, Void>, Runnable {
    public final SetWallpaperActivity activity;
    public final ProgressDialog progressDialog;
    public final int kind;

    public FailureHandler(SetWallpaperActivity activity, ProgressDialog progressDialog, int kind) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public Void apply(Throwable error) {
        activity.runOnUiThread(this);
        // Void has no instances, so null is the only value apply can return.
        return null;
    }

    @Override
    public void run() {
        // The check keeps dismiss from running on a dialog that is already closed.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(activity, "Failed to load wallpaper", Toast.LENGTH_SHORT).show();
    }
}
