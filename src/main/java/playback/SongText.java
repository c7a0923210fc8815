package playback;

import java.util.Locale;

/**
 * Text helpers of the player screen.
 */
public final class SongText {
    /** The song name of a path: its last segment without the extension. */
    public static String songName(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** Milliseconds as m:ss, e.g. 95400 gives 1:35. */
    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
