// Stand-in for Firebase components' Deferred.DeferredHandler (not served).
package inject;

public interface ProviderCallback {
    void onProvided(ValueProvider provider);
}
