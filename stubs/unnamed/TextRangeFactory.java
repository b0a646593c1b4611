// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end): packed.
package unnamed;

public final class TextRangeFactory {
    private TextRangeFactory() {
    }

    public static long create(int start, int end) {
        // No check here; Compose's TextRange rejects a negative start or end.
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }
}
