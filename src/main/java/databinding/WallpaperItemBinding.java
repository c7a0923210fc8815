/*
 * Holds the four views of one wallpaper card untyped, as they were looked up, so callers cast each
 * to its view class before use.
 */
package databinding;

/**
 * View binding of item_wallpaper.
 */
public final class WallpaperItemBinding {
    public final Object root;
    public final Object cardView;
    public final Object removeItem;
    public final Object wallpaperImage;

    public WallpaperItemBinding(Object root, Object cardView, Object removeItem, Object wallpaperImage) {
        this.root = root;
        this.cardView = cardView;
        this.removeItem = removeItem;
        this.wallpaperImage = wallpaperImage;
    }
}
