/*
 * Shows a wallpaper that Glide loads from the "imageUrl" extra, and wires three buttons to
 * WallpaperOptionClickListener kinds 0, 1 and 2, each given the same URL. downloadWallpaper
 * fetches the image on a background thread through DownloadTask. applyWallpaper puts a ready
 * bitmap on the screen or hands it to another app. Both are static and take the activity as a
 * parameter.
 */
package com.ixravia.setlatestringtone.activity;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.ixravia.setlatestringtone.R;

import java.io.IOException;
import java.util.concurrent.Executors;

import app.ringtone.download.BaseActivity;
import app.ringtone.download.DownloadListener;
import app.ringtone.download.DownloadTask;
import app.ringtone.download.WallpaperOptionClickListener;

/**
 * Shows one wallpaper ("imageUrl") with save, set and download buttons.
 */
public class SetWallpaperActivity extends BaseActivity {
    public static int initFlag;
    public SetWallpaperActivity context;
    public boolean rewardEarned;
    public String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_set_wallpaper);
        imageUrl = getIntent().getStringExtra("imageUrl");
        Glide.with(this).load(imageUrl).into((ImageView) findViewById(R.id.wallpaper_img));
        findViewById(R.id.save_btn).setOnClickListener(new WallpaperOptionClickListener(this, imageUrl, 0));
        findViewById(R.id.set_btn).setOnClickListener(new WallpaperOptionClickListener(this, imageUrl, 1));
        findViewById(R.id.download_btn).setOnClickListener(new WallpaperOptionClickListener(this, imageUrl, 2));
    }

    /** Downloads the shown wallpaper off the UI thread; mode 1 saves it as Pictures/Wall_<ms>.jpg. */
    public static void downloadWallpaper(SetWallpaperActivity activity, int mode, DownloadListener listener) {
        // Each call makes a new single-thread executor, so two quick calls run their downloads in
        // parallel.
        Executors.newSingleThreadExecutor().execute(new DownloadTask(activity.imageUrl, listener, mode));
    }

    /**
     * Sets the wallpaper: mode 1 the home screen, 2 the lock screen, 3 both (the WallpaperManager
     * flags), then shows the success screen. Mode 0 hands the image to the system's "Set as" screen.
     */
    public static void applyWallpaper(SetWallpaperActivity activity, Bitmap bitmap, int mode) {
        try {
            if (mode == 0) {
                // Mode 0 first stores the bitmap in the shared image store, and insertImage
                // returns the new content URI as a string, or null when the insert fails.
                String inserted = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "Wallpaper", null);
                if (inserted == null) {
                    // A null insert is turned into an IOException so it reaches the same failure
                    // toast as a setBitmap error.
                    throw new IOException("The image could not be inserted");
                }
                Uri uri = Uri.parse(inserted);
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(uri, "image/*")
                        .putExtra("mimeType", "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, "Set as"));
                return;
            }
            // mode is passed straight as WallpaperManager's which flags: FLAG_SYSTEM is 1 and
            // FLAG_LOCK is 2, so 3 sets both. The null crop hint uses the whole bitmap, and true
            // allows backup.
            WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, mode);
            // The success screen opens only when setBitmap returned without throwing.
            activity.startActivity(new Intent(activity, SuccessActivity.class));
        } catch (IOException e) {
            Toast.makeText(activity, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
