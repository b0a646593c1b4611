package unnamed;

/**
 * A protobuf-lite singleton that ManifestSchemaFactory's constructor reads and drops as R8 left it (for its
 * class initialisation); nothing of it is called.
 */
public final class Codec {
    public static final Codec INSTANCE = new Codec();

    private Codec() {
    }
}
