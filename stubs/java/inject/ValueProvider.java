// Stand-in for Firebase components' Provider (not served).
package inject;

public interface ValueProvider {
}
