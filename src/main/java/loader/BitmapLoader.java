package loader;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import java.util.concurrent.CompletableFuture;

import app.main.BitmapLoadListener;

/**
 * Loads a wallpaper as a bitmap; the future completes on Glide's thread.
 */
public final class BitmapLoader {
    public static CompletableFuture<Bitmap> load(SetWallpaperActivity activity, String url) {
        CompletableFuture<Bitmap> future = new CompletableFuture<>();
        Glide.with(activity).asBitmap().load(url).listener(new BitmapLoadListener(future)).submit();
        return future;
    }
}
