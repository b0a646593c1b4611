// Stand-in for androidx.compose.ui.text.TextRange boxed: start in the high 32 bits, end in the low.
package unnamed;

public final class RangeValue {
    public static final int STABLE = 0;
    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }
}
