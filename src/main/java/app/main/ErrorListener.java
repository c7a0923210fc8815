package app.main;

/**
 * Told when a listing could not be loaded.
 */
public interface ErrorListener {
    default void reloadData() {
    }
}
