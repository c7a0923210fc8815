/*
 * On success it builds MediaStore values (title, MIME type from the file extension and one type
 * flag). It stores the audio and sets it as the system default in one of two ways, depending on
 * the Android version. It then pauses playback before the rewarded ad. Any error while storing
 * ends the run early, with no default set and no ad load. The ad callback gets the dialog, plus
 * the ringtone type as its mode.
 */
package app.ringtone.download;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ixravia.setlatestringtone.activity.MainActivity;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Registers a downloaded audio file with MediaStore and makes it the default sound for
 * ringtoneType. It then starts a rewarded ad load. On failure it closes progress and toasts.
 */
public final class SetRingtoneTask implements Runnable {
    public final PlaySongActivity activity;
    /**
     * When false, run only dismisses progress and shows a toast.
     */
    public final boolean success;
    public final File file;
    /**
     * Compared with RingtoneManager's TYPE_RINGTONE, TYPE_NOTIFICATION and TYPE_ALARM to pick the
     * flag, and passed on to choose which system default is replaced.
     */
    public final int ringtoneType;
    public final ProgressDialog progress;

    public SetRingtoneTask(int ringtoneType, ProgressDialog progress, PlaySongActivity activity, File file, boolean success) {
        this.activity = activity;
        this.success = success;
        this.file = file;
        this.ringtoneType = ringtoneType;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (success) {
            Uri newUri;
            String filePathStr = file.getAbsolutePath();
            String fileExtension;
            // The extension is taken after the last dot in the full path, so /x/123_Ring.mp3 gives
            // mp3; with no dot it is empty, and a dot only in a folder name gives that folder's
            // suffix.
            int dotPos = filePathStr.lastIndexOf(".");
            if (dotPos >= 0) {
                fileExtension = filePathStr.substring(dotPos + 1);
            } else {
                fileExtension = "";
            }

            ContentValues valuesAdd = new ContentValues();
            valuesAdd.put(MediaStore.MediaColumns.TITLE, file.getName());
            // getMimeTypeFromExtension returns null for an unknown or empty extension, and that
            // null is stored as the MIME type.
            valuesAdd.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension));

            // Any value other than the three types adds no flag but is still passed to
            // setActualDefaultRingtoneUri.
            switch (ringtoneType) {
                case RingtoneManager.TYPE_RINGTONE:
                    valuesAdd.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                    break;
                case RingtoneManager.TYPE_NOTIFICATION:
                    valuesAdd.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
                    break;
                case RingtoneManager.TYPE_ALARM:
                    valuesAdd.put(MediaStore.Audio.Media.IS_ALARM, true);
                    break;
            }

            // From Android 10 a new entry is inserted and the bytes are copied through its content
            // URI, instead of pointing the row at the file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                newUri = activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, valuesAdd);
                try {
                    OutputStream os = activity.getContentResolver().openOutputStream(newUri);
                    try {
                        // The whole file is read into one array, with its length cast to int.
                        int size = (int) file.length();
                        byte[] bytes = new byte[size];
                        try {
                            BufferedInputStream buf = new BufferedInputStream(Files.newInputStream(file.toPath()));
                            buf.read(bytes, 0, bytes.length);
                            buf.close();
                            os.write(bytes);
                            os.close();
                            os.flush();
                        } catch (IOException ignored) {
                            // A read or write failure returns before the default is set or the ad
                            // load starts.
                            return;
                        }
                    } finally {
                        if (os != null) {
                            os.close();
                        }
                    }
                } catch (Exception e) {
                    return;
                }

                // Changing the system default needs the app to hold the write-settings permission.
                RingtoneManager.setActualDefaultRingtoneUri(activity, ringtoneType, newUri);
            } else {
                // Before Android 10 the row points at the file itself through the DATA column.
                valuesAdd.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                try {
                    Uri oldRingtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    if (oldRingtoneUri != null) {
                        // Removes any row for the same path first, so the insert below does not
                        // leave two entries for one file.
                        activity.getContentResolver().delete(oldRingtoneUri, MediaStore.MediaColumns.DATA + "=\"" + file.getAbsolutePath() + "\"", null);
                    }
                    Uri newRingtoneUri = activity.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), valuesAdd);
                    // The default is set straight after the insert, before the update below.
                    RingtoneManager.setActualDefaultRingtoneUri(activity, ringtoneType, newRingtoneUri);

                    oldRingtoneUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                    if (oldRingtoneUri != null) {
                        // The row inserted above is written again in place, not entered twice.
                        activity.getContentResolver().update(oldRingtoneUri, valuesAdd, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
                    }
                } catch (Exception e) {
                    return;
                }
            }

            try {
                // Playback is paused and the play button deselected before the ad; if the player
                // throws IllegalStateException, this step is skipped.
                if (activity.mediaPlayer.isPlaying()) {
                    ((AppCompatImageView) activity.binding.d).setSelected(false);
                    activity.mediaPlayer.pause();
                }
            } catch (IllegalStateException ignored) {
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            // AdLoadCallback type 0 gets the dialog as data and the ringtone type as mode, so the
            // ad callbacks can close the dialog and pass the type to continueAfterAd.
            RewardedAd.load(activity, MainActivity.rewardedAdUnitId, adRequest, new AdLoadCallback(activity, progress, ringtoneType, 0));
        } else {
            progress.dismiss();
            Toast.makeText(activity, "Failed", Toast.LENGTH_SHORT).show();
        }
    }
}
