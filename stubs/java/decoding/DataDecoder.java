// Stand-in for Glide's DataUrlLoader.DataDecoder (the int kind is a merge artefact).
package decoding;

public final class DataDecoder {
    public final Object owner;
    public final int kind;

    public DataDecoder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
