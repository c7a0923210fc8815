/*
 * Removes a song by name from a stored playlist. accept loads the playlist from AppStorage, drops
 * the entries whose file URL gives that song name, and saves the list back under the same name.
 */
package playback;

import com.ixravia.setlatestringtone.Model.DataResponse;
import com.ixravia.setlatestringtone.activity.PlaySongActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

import app.main.AppStorage;

/**
 * Kind 26: drops a song that cannot be played from the saved playlist it was played from.
 */
public final class UnplayableSongRemover implements Consumer<String> {
    public final PlaySongActivity activity;
    public final String playlistName;
    public final int kind;

    public UnplayableSongRemover(PlaySongActivity activity, String playlistName, int kind) {
        this.activity = activity;
        this.playlistName = playlistName;
        this.kind = kind;
    }

    @Override
    public void accept(String songName) {
        ArrayList songs = AppStorage.loadList(activity, playlistName);
        Iterator it = songs.iterator();
        while (it.hasNext()) {
            // The song name is the URL's last segment without its extension, so ".../Love.mp3"
            // matches "Love". Every match is removed, duplicates included, and removal goes
            // through the iterator so the walk can continue.
            if (playback.SongText.songName(new File(((DataResponse) it.next()).getFileUrl()).getPath()).equals(songName)) {
                it.remove();
            }
        }
        // The list is written back even when nothing matched.
        AppStorage.saveList(activity, playlistName, songs);
    }
}
