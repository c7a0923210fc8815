// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served).
package com.google.firebase.database;

public final class FirebaseDatabase {
    public final String url;

    public FirebaseDatabase(String url) {
        this.url = url;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(url);
    }
}
