package app.ringtone.download;

import java.io.File;

// Notified when a file download has finished
public interface DownloadListener {
    /**
     * From DownloadTask, success is true only after the whole stream was written. The file may
     * exist in part when it is false.
     */
    void onDownloadFinished(File mediafile, boolean success);
}
