// Stand-in for the boxed one-byte flag FlagPair is saved with.
package unnamed;

public final class FlagValue {
    public final byte flag;

    public FlagValue(byte flag) {
        this.flag = flag;
    }
}
