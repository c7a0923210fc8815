// Stand-in for Firebase Realtime Database's Utilities (not served).
package com.google.firebase.database.core.utilities;

import java.net.URI;

public final class Utilities {
    /** Splits a database URL into its root and its path (no outer slashes). */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = URI.create(url);
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
            if (uri.getScheme() == null || uri.getRawAuthority() == null) {
                throw new IllegalArgumentException(url);
            }
            return new ParsedUrl(uri.getScheme() + "://" + uri.getRawAuthority(), path);
        } catch (IllegalArgumentException e) {
            throw new com.google.firebase.database.DatabaseException("Invalid Firebase Database url specified: " + url);
        }
    }
}
