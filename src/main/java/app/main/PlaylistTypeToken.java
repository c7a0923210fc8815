package app.main;

/**
 * Gives AppStorage the list element type used when parsing stored JSON.
 */
public final class PlaylistTypeToken extends reflect.ListTypeToken {
}
