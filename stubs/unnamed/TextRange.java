// Stand-in for androidx.compose.ui.text.TextRange (start high 32 bits, end low), boxed, and TextRange.Zero; Empty, getMin and
// getMax as the selection code calls them.
package unnamed;

public final class TextRange {
    public static final long ZERO = 0L;
    public static final int Empty = 0;
    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
