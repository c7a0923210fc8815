// Stand-in for Firebase Realtime Database's ParsedUrl (not served): a = the database root URL, b = the path.
package p8;

public final class g_2 {
    public final String a;
    public final String b;

    public g_2(String root, String path) {
        this.a = root;
        this.b = path;
    }
}
