package tasks;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import app.ringtone.download.RequestConfig;

/**
 * UI-thread step after a wallpaper download: closes the progress dialog and reports whether the
 * download succeeded. Kind 7 holds the SetWallpaperActivity, kind 9 the RequestConfig of the
 * permission path.
 */
public final class UiAction implements Runnable {
    public final Object target;
    public final int kind;
    public final ProgressDialog progressDialog;
    public final boolean success;

    public UiAction(Object target, int kind, ProgressDialog progressDialog, boolean success) {
        this.target = target;
        this.kind = kind;
        this.progressDialog = progressDialog;
        this.success = success;
    }

    @Override
    public void run() {
        SetWallpaperActivity activity = (SetWallpaperActivity) (kind == 7 ? target : ((RequestConfig) target).context);
        if (!activity.isFinishing()) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(activity, success ? "Wallpaper Downloaded Successfully" : "Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
