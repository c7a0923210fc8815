/*
 * Callback invoked with the id string of a selected item.
 */
package app.wallpaper;

public interface SelectionListener {
    void onSelect(String id);
}
