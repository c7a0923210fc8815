package app.ringtone.download;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import java.util.function.Consumer;

/**
 * Kind 1: the wallpaper goes to both screens (mode 3) through the rewarded-ad gate, as in
 * SuccessConsumer. Kind 0: the advanced choice (mode 0), which hands the image to the system's
 * "Set as" screen.
 */
public final class SuccessConsumerAlt implements Consumer<Bitmap> {
    public final SetWallpaperActivity activity;
    public final ProgressDialog progressDialog;
    public final int kind;

    public SuccessConsumerAlt(SetWallpaperActivity activity, ProgressDialog progressDialog, int kind) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.kind = kind;
    }

    @Override
    public void accept(Bitmap bitmap) {
        new SuccessConsumer(activity, progressDialog, kind == 1 ? 3 : 0).accept(bitmap);
    }
}
