// Stand-in for androidx.compose.ui.unit.IntOffset boxed: x in the high 32 bits, y in the low.
package unnamed;

public final class IntPoint {
    public final long packed;

    public IntPoint(long packed) {
        this.packed = packed;
    }
}
