// Stand-in for Glide's ModelLoader (AppStorage's signatures differ from Glide's).
package loader;

public interface Loader {
}
