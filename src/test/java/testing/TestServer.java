package testing;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/** The media server (stubs/server) for tests: one per test JVM, on a copy of stubs/media. */
public final class TestServer {
    private static final String STARTED = "testing.media.folder";

    private TestServer() {
    }

    /**
     * Starts the server on first use and returns the folder it serves at https://media.example/
     * (and the app's other host names); tests may add files to it.
     */
    public static synchronized Path folder() throws Exception {
        // A system property, because Robolectric loads this class once per sandbox.
        String started = System.getProperty(STARTED);
        if (started != null) {
            return Path.of(started);
        }
        Path sample = Path.of("stubs/media");
        Path folder = Files.createTempDirectory(Files.createDirectories(Path.of("target")), "media");
        try (Stream<Path> files = Files.walk(sample)) {
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = folder.resolve(sample.relativize(from).toString());
                if (!Files.isDirectory(from)) {
                    Files.copy(from, to);
                } else if (!Files.exists(to)) {
                    Files.createDirectory(to);
                }
            }
        }
        // Through the class path's own loader, so the server is not tied to one sandbox.
        Method start = Class.forName("server.MediaServer", true, ClassLoader.getSystemClassLoader())
                .getMethod("start", Path.class);
        for (int waited = 0; ; waited++) {
            try {
                start.invoke(null, folder);
                break;
            } catch (InvocationTargetException e) {
                // Port 443 is held by another run on this machine: wait for it, up to 5 minutes.
                boolean inUse = e.getCause() instanceof BindException && e.getCause().getMessage().contains("in use");
                if (!inUse || waited == 300) {
                    throw e;
                }
                Thread.sleep(1000);
            }
        }
        System.setProperty(STARTED, folder.toString());
        return folder;
    }
}
