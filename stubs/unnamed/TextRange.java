// Stand-in for androidx.compose.ui.text.TextRange (packed start and end): Zero and the min/max of a packed range.
package unnamed;

public final class TextRange {
    public static final int Empty = 0;

    private TextRange() {
    }

    public static int getMin(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
