/*
 * Captures ArrayList<String> so Gson can read the generic list type through getType().
 */
package app.main;

public final class PlaylistTypeToken extends com.google.gson.reflect.TypeToken<java.util.ArrayList<String>> {
}
