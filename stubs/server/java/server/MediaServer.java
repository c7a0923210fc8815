// Stand-in for the app's media/listing server (not available): serves a folder over HTTPS.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves one folder on the loopback address, port 443, for every host name of the app
 * (stubs/server/hosts maps them here). POST list.php and listPage.php list a sub-folder of it;
 * every GET is the file at that path.
 */
public final class MediaServer {
    /** The server's key and, as a trusted entry, its certificate; the clients' trust store too. */
    public static final String KEY_STORE = "stubs/server/media.p12";
    public static final String PASSWORD = "changeit";

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Map<String, String> TYPES = Map.of("jpg", "image/jpeg", "jpeg", "image/jpeg",
            "png", "image/png", "webp", "image/webp", "gif", "image/gif", "mp3", "audio/mpeg",
            "wav", "audio/wav", "ogg", "audio/ogg", "json", "application/json");

    /** Run from the project root: java -cp target/test-classes server.MediaServer FOLDER */
    public static void main(String[] args) throws Exception {
        start(Path.of(args[0]));
        System.out.println("Serving " + Path.of(args[0]).toAbsolutePath() + " on https port 443");
    }

    /** Starts serving folder; the server runs until it is stopped or the JVM exits. */
    public static HttpsServer start(Path folder) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of(KEY_STORE))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        Path root = folder.toAbsolutePath().normalize();
        server.createContext("/", exchange -> {
            try {
                handle(root, exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    private static void handle(Path root, HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        if (post && (path.equals("/list.php") || path.equals("/listPage.php"))) {
            Map<String, String> form = form(exchange);
            List<Path> entries = list(root, form.getOrDefault("dirName", ""), "1".equals(form.get("isDirOnly")));
            if (entries == null) {
                send(exchange, 404, "text/plain", "no such folder".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json;
            if (path.equals("/list.php")) {
                json = json(root, entries);
            } else {
                int total = entries.size();
                int from = Math.min(Math.max(number(form.get("offset"), 0), 0), total);
                int to = from + Math.max(0, Math.min(number(form.get("limit"), total), total - from));
                json = "{\"total\":" + total + ",\"data\":" + json(root, entries.subList(from, to)) + "}";
            }
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = root.resolve(path.substring(1)).normalize();
        if (!post && file.startsWith(root) && Files.isRegularFile(file)) {
            String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
            String type = TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
            send(exchange, 200, type, Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The text fields of a multipart/form-data body. */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (head >= 0 && name.find() && name.start() < head) {
                form.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
        }
        return form;
    }

    /** Sub-folders or files of dir sorted by name, hidden ones left out; null when dir is no folder. */
    private static List<Path> list(Path root, String dir, boolean folders) throws IOException {
        Path folder = root.resolve(dir).normalize();
        if (!folder.startsWith(root) || !Files.isDirectory(folder)) {
            return null;
        }
        try (Stream<Path> children = Files.list(folder)) {
            return children.filter(p -> folders ? Files.isDirectory(p) : Files.isRegularFile(p))
                    .filter(p -> !p.getFileName().toString().startsWith("."))
                    .sorted().collect(Collectors.toList());
        }
    }

    /** The entries in DataResponse's field names. */
    private static String json(Path root, List<Path> entries) throws IOException {
        StringBuilder out = new StringBuilder("[");
        for (Path entry : entries) {
            String url = root.relativize(entry).toString().replace(File.separatorChar, '/');
            out.append(out.length() > 1 ? "," : "").append("{\"fileUrl\":\"")
                    .append(url.replace("\\", "\\\\").replace("\"", "\\\"")).append("\",\"lastModify\":")
                    .append(Files.getLastModifiedTime(entry).toMillis()).append('}');
        }
        return out.append(']').toString();
    }

    private static int number(String text, int otherwise) {
        return text == null || text.isEmpty() ? otherwise : Integer.parseInt(text.trim());
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }
}
