// Stand-in for androidx.compose.ui.unit.IntOffset.Zero (packed).
package unnamed;

public final class IntPairs {
    public static final int ORIGIN = 0;

    private IntPairs() {
    }
}
