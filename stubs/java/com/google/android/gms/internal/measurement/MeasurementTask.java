// Stand-in for Firebase Analytics' measurement-client task (not served); kind 2 sets collection on or off.
package com.google.android.gms.internal.measurement;

public final class MeasurementTask implements Runnable {
    public final MeasurementClient client;
    public final Boolean value;
    public final int kind;

    public MeasurementTask(MeasurementClient client, Boolean value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            client.collectionEnabled = value;
        }
    }
}
