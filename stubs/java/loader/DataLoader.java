// Stand-in for Glide's DataUrlLoader (the int kind is a merge artefact).
package loader;

import decoding.DataDecoder;

public final class DataLoader implements Loader {
    public final DataDecoder decoder;
    public final int kind;

    public DataLoader(DataDecoder decoder, int kind) {
        this.decoder = decoder;
        this.kind = kind;
    }
}
