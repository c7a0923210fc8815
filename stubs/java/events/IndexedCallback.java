// Stand-in for a library indexed-item callback interface (not served).
package events;

public interface IndexedCallback {
    void onItem(int index, Object item);
}
