// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served).
package h8;

public final class d_2 {
    public final String url;

    public d_2(String url) {
        this.url = url;
    }

    /** The root reference. */
    public f_2 a() {
        return new f_2(url);
    }
}
