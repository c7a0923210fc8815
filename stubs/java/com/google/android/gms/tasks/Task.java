// Stand-in for Google Play services' Task (not served).
package com.google.android.gms.tasks;

public abstract class Task {
}
