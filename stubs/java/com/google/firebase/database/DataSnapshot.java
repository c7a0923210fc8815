// Stand-in for Firebase Realtime Database's DataSnapshot (not served).
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /** Map, List, String, Long, Double, Boolean or null. */
    public Object getValue() {
        return value;
    }
}
