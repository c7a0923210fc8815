package playback;

import java.util.function.Consumer;

/**
 * Kind 6: hands a song name to its consumer on the thread that runs it.
 */
public final class SongNameTask implements Runnable {
    public final String songName;
    public final int kind;
    public final Consumer<String> consumer;

    public SongNameTask(String songName, int kind, Consumer<String> consumer) {
        this.songName = songName;
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.accept(songName);
    }
}
