// Stand-in for Firebase Analytics' measurement client (not served).
package com.google.android.gms.internal.measurement;

public final class MeasurementClient {
    /** Null until set: collection is on by default. */
    public volatile Boolean collectionEnabled;

    /** Runs the task at once. */
    public void execute(MeasurementTask task) {
        task.run();
    }
}
