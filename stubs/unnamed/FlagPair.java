// Stand-in for a Compose value saved with a one-byte flag (LinkAnnotation's kind and its value).
package unnamed;

public final class FlagPair {
    public final byte flag;
    public final Object value;

    public FlagPair(byte flag, Object value) {
        this.flag = flag;
        this.value = value;
    }
}
