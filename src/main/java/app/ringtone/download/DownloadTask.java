/*
 * Downloads a URL into a new timestamped file in a public folder, on whichever thread runs it,
 * then reports the file and a success flag to the listener. Mode 0 saves an .mp3 under the
 * ringtones directory; any other mode saves a .jpg under pictures.
 */
package app.ringtone.download;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

// Task for downloading file
public final class DownloadTask implements Runnable {

    public final String url;//Url to download
    public final DownloadListener callback;
    /**
     * 0 means ringtone; every other value is treated as a wallpaper image.
     */
    public final int mode;

    // Constructor
    public DownloadTask(String url, DownloadListener onDownloadListener, int mode) {
        this.mode = mode;
        this.url = url;
        this.callback = onDownloadListener;
    }

    // Thread task
    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // The name starts with the current time in milliseconds, as in <millis>_Ring.mp3,
                // so repeated downloads get distinct files unless two start in the same
                // millisecond.
                File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), System.currentTimeMillis() + "_Ring" + ".mp3");
                // A malformed URL throws MalformedURLException, which is an IOException, so it
                // also ends in the failure callback.
                try (InputStream inputStream = new URL(url).openStream()) {
                    try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                        // Copies in 1 KB chunks until read returns -1; only the bytes read in each
                        // pass are written, so a short last chunk is not padded.
                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                        outputStream.flush();
                    }
                    // Called after the output stream is closed, so the file is complete when the
                    // listener gets it; the listener runs on the thread running this task.
                    callback.onDownloadFinished(targetFile, true);//Download completed post it on callback
                } catch (IOException e) {
                    e.printStackTrace();
                    // The file object is passed even on failure, when the file may be missing or
                    // hold only part of the download.
                    callback.onDownloadFinished(targetFile, false);//Download failed post it on callback
                }
                break;
            }

            default: {
                // Wallpaper names put the prefix first, as in Wall_<millis>.jpg, and the extension
                // is fixed whatever the URL serves.
                File targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wall" + "_" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = new URL(url).openStream()) {
                    try (FileOutputStream out = new FileOutputStream(targetFile)) {

                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            out.write(buffer, 0, length);
                        }
                        out.flush();
                    }

                    callback.onDownloadFinished(targetFile, true);//Download completed post it on callback

                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onDownloadFinished(targetFile, false);//Download failed post it on callback
                }
            }
        }

    }
}
