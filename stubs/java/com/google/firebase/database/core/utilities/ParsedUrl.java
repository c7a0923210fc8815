// Stand-in for Firebase Realtime Database's ParsedUrl (not served): the database root URL and the path.
package com.google.firebase.database.core.utilities;

public final class ParsedUrl {
    public final String repoInfo;
    public final String path;

    public ParsedUrl(String root, String path) {
        this.repoInfo = root;
        this.path = path;
    }
}
