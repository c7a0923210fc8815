// Stand-in for Glide's UnitModelLoader (the int kind is a merge artefact).
package loader;

public final class UnitLoader implements Loader {
    public final int kind;

    public UnitLoader(int kind) {
        this.kind = kind;
    }
}
