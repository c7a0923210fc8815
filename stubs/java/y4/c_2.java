// Stand-in for Google Mobile Ads' AdLoadCallback under its internal name (not served).
package y4;

public abstract class c_2 extends adcore.AdCallbackHolder {
    /** The ad failed to load. */
    public abstract void a(x4.l_2 error);

    /** The ad loaded. */
    public abstract void b(Object ad);
}
