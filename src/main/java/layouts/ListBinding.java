/*
 * Holds fragment_saved_ringtones's root and three views untyped, with kind recording which layout
 * it binds, and callers cast the fields before use.
 */
package layouts;

/**
 * View binding of fragment_saved_ringtones (kind 10).
 */
public final class ListBinding {
    public final int kind;
    public final Object root;
    public final Object noDataView;
    public final Object titleView;
    public final Object recyclerView;

    public ListBinding(Object root, Object noDataView, Object titleView, Object recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.noDataView = noDataView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }
}
