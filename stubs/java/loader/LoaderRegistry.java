// Stand-in for Glide's MultiModelLoaderFactory (AppStorage's signatures differ from Glide's).
package loader;

public interface LoaderRegistry {
}
