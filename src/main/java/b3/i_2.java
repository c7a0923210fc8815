package b3;

/**
 * View binding of dialog_create_new_playlist (kind 9): c is the root, d the name field, f the save
 * button, g the name field's layout and h the title.
 */
public final class i_2 {
    public final int a;
    public final Object c, d, f, g, h;

    public i_2(Object c, Object d, Object f, Object g, Object h, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** The root view. */
    public final android.view.View d() {
        return (android.view.View) c;
    }
}
