// Stand-in for Glide's ModelLoaderFactory (AppStorage's signatures differ from Glide's).
package loader;

public interface LoaderFactory {
    Loader build(LoaderRegistry registry);

    void teardown();
}
