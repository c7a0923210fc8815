// Stand-in for Google Play services' OnCompleteListener (not served).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
