// Stand-in for a library internal used only as a lock (not served).
package locking;

public class LockOwner {
}
