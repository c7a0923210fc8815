// Stand-in for Firebase Analytics' measurement-client task (not served); kind 2 sets collection on or off.
package com.google.android.gms.internal.measurement;

public final class o1_2 implements Runnable {
    public final n1_2 client;
    public final Boolean value;
    public final int kind;

    public o1_2(n1_2 client, Boolean value, int kind) {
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
