// Stand-in for Firebase Analytics' measurement client (not served).
package com.google.android.gms.internal.measurement;

public final class n1_2 {
    /** Null until set: collection is on by default. */
    public volatile Boolean collectionEnabled;

    /** Runs the task at once. */
    public void f(o1_2 task) {
        task.run();
    }
}
