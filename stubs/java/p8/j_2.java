// Stand-in for Firebase Realtime Database's Utilities (not served).
package p8;

import java.net.URI;

public final class j_2 {
    /** parseUrl: splits a database URL into its root and its path (no outer slashes). */
    public static g_2 d(String url) {
        try {
            URI uri = URI.create(url);
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
            if (uri.getScheme() == null || uri.getRawAuthority() == null) {
                throw new IllegalArgumentException(url);
            }
            return new g_2(uri.getScheme() + "://" + uri.getRawAuthority(), path);
        } catch (IllegalArgumentException e) {
            throw new h8.b_2("Invalid Firebase Database url specified: " + url);
        }
    }
}
