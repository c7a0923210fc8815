package layouts;

/**
 * View binding of a layout with a root and two looked-up views: single_category_wallpaper
 * (kind 13), activity_wall_list (kind 14) and fragment_saved_wallpapers (kind 15). c is the root,
 * d and f the views in the order they are passed.
 */
public final class TwoViewBinding {
    public final int a;
    public final Object c, d, f;

    public TwoViewBinding(Object c, Object d, Object f, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.f = f;
    }
}
