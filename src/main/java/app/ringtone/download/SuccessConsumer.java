package app.ringtone.download;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import java.util.function.Consumer;

/**
 * Takes the loaded wallpaper to the rewarded-ad gate, which applies it with mode (1 home screen,
 * 2 lock screen) after the ad or without it. The bitmap arrives on Glide's thread, so the work is
 * moved to the UI thread.
 */
public final class SuccessConsumer implements Consumer<Bitmap>, Runnable {
    public final SetWallpaperActivity activity;
    public final ProgressDialog progressDialog;
    public final int mode;
    public volatile Bitmap bitmap;

    public SuccessConsumer(SetWallpaperActivity activity, ProgressDialog progressDialog, int mode) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.mode = mode;
    }

    @Override
    public void accept(Bitmap bitmap) {
        this.bitmap = bitmap;
        activity.runOnUiThread(this);
    }

    @Override
    public void run() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        AdRequest request = new AdRequest(new AdRequest.Builder());
        RewardedAd.load(activity, MainActivity.rewardedAdUnitId, request, new AdLoadCallback(activity, bitmap, mode, 1));
    }
}
