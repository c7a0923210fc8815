/*
 * Turns a tap on one option of the set-wallpaper sheet into a bitmap load, with the success and
 * failure handlers chosen by action. Actions 0 and 1 use SuccessConsumer with modes 1 and 2.
 * Action 2 and every other value use SuccessConsumerAlt with modes 1 and 0. The matching
 * FailureHandler modes are 0, 0, 2 and 1. Both handlers receive the progress dialog that is shown
 * here.
 */
package app.ringtone.download;

import android.app.ProgressDialog;
import android.view.View;

import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import loader.BitmapLoader;

/**
 * Handles one choice inside the set-wallpaper dialog. Every branch closes the option dialog, shows
 * the progress dialog, loads through BitmapLoader, and then hands off to a success or
 * failure handler.
 */
public final class DialogOptionClickListener implements View.OnClickListener {
    /**
     * WallpaperOptionClickListener assigns 0 to home screen, 1 to lock screen, 2 to both screens
     * and 3 to the advance button. Any value above 2 takes the default branch.
     */
    public final int action;
    public final BottomSheetDialog dialog;
    public final SetWallpaperActivity activity;
    /**
     * Passed unchanged to BitmapLoader.load in every branch.
     */
    public final String wallpaper;
    /**
     * One instance is shared by all four option listeners of the same sheet.
     */
    public final ProgressDialog progressDialog;

    public DialogOptionClickListener(SetWallpaperActivity activity, BottomSheetDialog optionDialog, ProgressDialog progressDialog, String wallpaper, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = optionDialog;
        this.progressDialog = progressDialog;
        this.wallpaper = wallpaper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        String wallpaper = this.wallpaper;
        ProgressDialog progressDialog = this.progressDialog;
        AppCompatDialog baseDialog = this.dialog;
        SetWallpaperActivity setWallpaperActivity = this.activity;
        switch (action) {
            case 0: {
                int initFlag = SetWallpaperActivity.initFlag;
                setWallpaperActivity.getClass();
                // The sheet is dismissed before the progress dialog is shown, so only the progress
                // dialog stays in front while loading.
                baseDialog.dismiss();
                progressDialog.show();
                (BitmapLoader.load(setWallpaperActivity, wallpaper))
                        .thenAccept(new SuccessConsumer(setWallpaperActivity, progressDialog, 1))
                        .exceptionally(new FailureHandler(setWallpaperActivity, progressDialog, 0));
                return;
            }
            // Lock-screen option: the same flow as action 0, differing only in SuccessConsumer
            // mode 2.
            case 1: {
                int initFlag = SetWallpaperActivity.initFlag;
                setWallpaperActivity.getClass();
                baseDialog.dismiss();
                progressDialog.show();
                (BitmapLoader.load(setWallpaperActivity, wallpaper))
                        .thenAccept(new SuccessConsumer(setWallpaperActivity, progressDialog, 2))
                        .exceptionally(new FailureHandler(setWallpaperActivity, progressDialog, 0));
                return;
            }
            // Both-screens option: switches to SuccessConsumerAlt and uses FailureHandler mode 2.
            case 2: {
                int initFlag = SetWallpaperActivity.initFlag;
                setWallpaperActivity.getClass();
                baseDialog.dismiss();
                progressDialog.show();
                (BitmapLoader.load(setWallpaperActivity, wallpaper))
                        .thenAccept(new SuccessConsumerAlt(setWallpaperActivity, progressDialog, 1))
                        .exceptionally(new FailureHandler(setWallpaperActivity, progressDialog, 2));
                return;
            }
            // Reached by action 3 from the advance button and by any other value.
            default: {
                int initFlag = SetWallpaperActivity.initFlag;
                setWallpaperActivity.getClass();
                baseDialog.dismiss();
                progressDialog.show();
                (BitmapLoader.load(setWallpaperActivity, wallpaper))
                        .thenAccept(new SuccessConsumerAlt(setWallpaperActivity, progressDialog, 0))
                        .exceptionally(new FailureHandler(setWallpaperActivity, progressDialog, 1));
                return;
            }
        }
    }
}
