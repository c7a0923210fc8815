// Stand-in for Glide's pooled LockedResource (package-private in Glide).
package engine;

public final class PooledResource {
}
