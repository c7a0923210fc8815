package shared;

/**
 * View binding of a layout with a root and eleven looked-up views: activity_main (kind 4),
 * fragment_home (kind 5) and activity_play_song (kind 6). b is the root and c to m are the views in
 * the order they are passed; the named fields are fragment_home's names for the same slots.
 */
public final class LayoutBinding {
    public final int a;
    public final Object b, c, d, e, f, g, h, i, j, k, l, m;
    public final Object root, imageSlider, moreButton, progressBar, recyclerView, scrollView, shimmer, wallpaperRecyclerView;

    public LayoutBinding(Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.root = b;
        this.imageSlider = e;
        this.moreButton = f;
        this.progressBar = h;
        this.recyclerView = i;
        this.scrollView = j;
        this.shimmer = k;
        this.wallpaperRecyclerView = m;
    }
}
