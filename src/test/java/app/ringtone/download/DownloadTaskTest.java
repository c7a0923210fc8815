package app.ringtone.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    @Test
    public void wallpaperModeSavesTheServedBytesIntoPicturesAndReportsAMissingFileAsFailed() throws Exception {
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(TestServer.folder().resolve("download-test.jpg"), image);
        // The device's public Pictures folder (the host's part).
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        Object[] result = new Object[2];
        DownloadListener listener = (file, success) -> {
            result[0] = file;
            result[1] = success;
        };

        new DownloadTask("https://media.example/download-test.jpg", listener, 1).run();
        assertEquals(true, result[1]);
        File saved = (File) result[0];
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertArrayEquals(image, Files.readAllBytes(saved.toPath()));

        new DownloadTask("https://media.example/no-such-file.jpg", listener, 1).run();
        assertEquals(false, result[1]);
    }
}
