package config;

/**
 * Where the listing script lives; the media files sit beside it.
 */
public final class ServerConfig {
    public static String baseUrl = "https://media.example/list.php";
}
