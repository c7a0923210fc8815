/*
 * Holds activity_ringtones's root, title, list and progress views untyped, and RingtonesActivity
 * casts each to TextView, RecyclerView or View where it uses it.
 */
package layouts;

/**
 * View binding of activity_ringtones.
 */
public final class RingtonesBinding {
    public final Object root;
    public final Object titleView;
    public final Object recyclerView;
    public final Object progressIndicator;

    public RingtonesBinding(Object root, Object titleView, Object recyclerView, Object progressIndicator) {
        this.root = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
    }
}
