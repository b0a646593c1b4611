// Stand-in for androidx.compose.ui.text.TextRange (start high 32 bits, end low), boxed, and TextRange.Zero.
package unnamed;

public final class TextRange {
    public static final long ZERO = 0L;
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
}
