/*
 * Handles the wallpaper screen's buttons, with behavior chosen by action. Action 0 appends the
 * wallpaper to a Gson-encoded list and refuses duplicates. Action 1 inflates the set-wallpaper
 * bottom sheet, checks that its views exist, and wires the home, lock, both-screens and advance
 * options to DialogOptionClickListener with actions 0 to 3. Any other action prepares a progress
 * dialog. On API 30 and later it loads a rewarded ad straight away. Below that it first asks for
 * external storage write permission through PermissionRequest.
 */
package app.ringtone.download;

import android.app.ProgressDialog;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.fom.rapidx.views.RapidImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.ixravia.setlatestringtone.R;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.SetWallpaperActivity;

import app.main.AppStorage;
import app.ringtone.async.TaskCallback;
import permission.PermissionRequest;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;

public final class WallpaperOptionClickListener implements View.OnClickListener {
    /**
     * 0 saves, 1 opens the set sheet, and any other value takes the rewarded-ad or permission
     * path.
     */
    public final int action;
    public final String wallpaper;
    public final SetWallpaperActivity activity;

    public WallpaperOptionClickListener(SetWallpaperActivity activity, String wallpaper, int action) {
        this.action = action;
        this.activity = activity;
        this.wallpaper = wallpaper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        String wallpaper = this.wallpaper;
        SetWallpaperActivity activity = this.activity;
        switch (action) {
            case 0: {
                int initFlag = SetWallpaperActivity.initFlag;
                activity.getClass();

                // --- Wallpaper Save Situation ---
                AppStorage instance = AppStorage.getInstance();
                SetWallpaperActivity context = activity.context;
                instance.getClass();
                ArrayList loadSavedWallpapers = AppStorage.loadSavedWallpapers(context);
                Iterator it = loadSavedWallpapers.iterator();
                // An exact String.equals scan over the whole list. A match shows a toast and
                // returns before anything is written.
                while (it.hasNext()) {
                    if (((String) it.next()).equals(wallpaper)) {
                        Toast.makeText(context, "Wallpaper already exist in Saved", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Appended at the end, so the stored order follows the order of saves.
                loadSavedWallpapers.add(wallpaper);
                String json = new Gson().toJson(loadSavedWallpapers);
                // The whole list is serialized again and written under SAVED_WALLPAPERS with
                // apply, which writes to disk asynchronously. The success toast does not wait for
                // that write.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("SAVED_WALLPAPERS", json).apply();
                Toast.makeText(context, "Saved Wallpaper Successfully", Toast.LENGTH_SHORT).show();
                // --- Wallpaper Save Situation Finished ---
                return;
            }

            case 1: {
                int initFlag = SetWallpaperActivity.initFlag;
                activity.getClass();
                // The sheet is built on activity.context, while the progress dialog below is built
                // on the activity itself.
                final BottomSheetDialog optionDialog = new BottomSheetDialog(activity.context);
                View linearLayout = activity.getLayoutInflater().inflate(R.layout.set_wallpaper_dialuge, null, false);
                // missingId always names the view being looked up. If a lookup returns null, the
                // chain stops and the exception below reports that resource. The lookups run in a
                // fixed order from advance to what_would_txt.
                int missingId = R.id.advance;
                MaterialButton advanceButton = ViewBindings.findChildViewById(linearLayout, R.id.advance);
                if (advanceButton != null) {
                    missingId = R.id.both_screen;
                    RapidImageView bothScreen = ViewBindings.findChildViewById(linearLayout, R.id.both_screen);
                    if (bothScreen != null) {
                        missingId = R.id.cancel_btn;
                        MaterialButton cancel_btn = ViewBindings.findChildViewById(linearLayout, R.id.cancel_btn);
                        if (cancel_btn != null) {
                            missingId = R.id.home_screen;
                            RapidImageView home_screen = ViewBindings.findChildViewById(linearLayout, R.id.home_screen);
                            if (home_screen != null) {
                                missingId = R.id.line1;
                                RapidImageView line1 = ViewBindings.findChildViewById(linearLayout, R.id.line1);
                                if (line1 != null) {
                                    missingId = R.id.line2;
                                    RapidImageView line2 = ViewBindings.findChildViewById(linearLayout, R.id.line2);
                                    if (line2 != null) {
                                        missingId = R.id.lock_screen;
                                        RapidImageView lock_screen = ViewBindings.findChildViewById(linearLayout, R.id.lock_screen);
                                        if (lock_screen != null) {
                                            missingId = R.id.top_line;
                                            RapidImageView topLine = ViewBindings.findChildViewById(linearLayout, R.id.top_line);
                                            if (topLine != null) {
                                                missingId = R.id.what_would_txt;
                                                RapidImageView whatWouldText = ViewBindings.findChildViewById(linearLayout, R.id.what_would_txt);
                                                if (whatWouldText != null) {
                                                    // The cast holds only if the inflated root is a
                                                    // LinearLayout. Content is set only after every
                                                    // child has been found.
                                                    optionDialog.setContentView((LinearLayout) linearLayout);
                                                    optionDialog.setCancelable(true);
                                                    optionDialog.setCanceledOnTouchOutside(true);
                                                    optionDialog.show();
                                                    cancel_btn.setOnClickListener(new DismissDialogClickListener(optionDialog, 9));

                                                    // --- Progressbar ---
                                                    ProgressDialog progressDialog = new ProgressDialog(activity);
                                                    // Built but not shown here. Each
                                                    // DialogOptionClickListener shows it after
                                                    // dismissing the sheet.
                                                    progressDialog.setMessage("Loading Ads");
                                                    progressDialog.setCancelable(false);
                                                    // --- Progressbar Finished ---

                                                    home_screen.setOnClickListener(new DialogOptionClickListener(activity, optionDialog, progressDialog, wallpaper, 0));
                                                    lock_screen.setOnClickListener(new DialogOptionClickListener(activity, optionDialog, progressDialog, wallpaper, 1));
                                                    bothScreen.setOnClickListener(new DialogOptionClickListener(activity, optionDialog, progressDialog, wallpaper, 2));
                                                    // The advance button gets action 3, which
                                                    // DialogOptionClickListener handles in its default
                                                    // branch.
                                                    advanceButton.setOnClickListener(new DialogOptionClickListener(activity, optionDialog, progressDialog, wallpaper, 3));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. getResourceName turns missingId
                // into the full resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(linearLayout.getResources().getResourceName(missingId)));
            }
            default: {
                int initFlag = SetWallpaperActivity.initFlag;
                activity.getClass();
                // Shown right here only on API 30 and later. Below that it is handed, unshown, to
                // the permission callback.
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setMessage("Loading Ads");
                progressDialog.setCancelable(false);
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 30 the ad load starts at once, with no permission request.
                if (sdkInt >= 30) {
                    progressDialog.show();
                    // The callback holding the progress dialog travels inside the ad-load
                    // callback, together with the wallpaper and mode 1.
                    TaskCallback taskCallback = new TaskCallback(activity, 12, progressDialog);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    AdRequest adRequest = new AdRequest(requestBuilder);
                    // Loads the rewarded ad for the unit id held in MainActivity.adUnitId.
                    RewardedAd.load(activity, MainActivity.adUnitId, adRequest, new WallpaperRewardedAdCallback(activity, wallpaper, 1, taskCallback));
                    return;
                }
                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
                permissionRequest.callback = new RequestConfig(activity, progressDialog, wallpaper);
                // Called only after both permissions and callback are filled in. RequestConfig
                // carries the same progress dialog and wallpaper forward.
                permissionRequest.request();
                return;
            }
        }
    }
}
