/*
 * Holds fragment_saved_data's root, divider, tab layout and view pager untyped, for callers to
 * cast to their view classes.
 */
package pager;

/**
 * View binding of fragment_saved_data.
 */
public final class TabsBinding {
    public final Object root;
    public final Object divider;
    public final Object tabLayout;
    public final Object viewPager;

    public TabsBinding(Object root, Object divider, Object tabLayout, Object viewPager) {
        this.root = root;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
