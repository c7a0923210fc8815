// Stand-in for Google Play services' task Continuation (not served).
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
