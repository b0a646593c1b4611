// Stand-in: Compose text's SegmentFinder with one character per segment (nextEndBoundary, previousStartBoundary,
// nextStartBoundary, previousEndBoundary), as PromptBuilder.findOffsetInRect calls it; -1 where there is none.
package unnamed;

public final class OffsetMap {
    private final int length;

    public OffsetMap(CharSequence text) {
        this.length = text.length();
    }

    public int endOf(int offset) {
        return offset < length ? Math.max(offset, 0) + 1 : -1;
    }

    public int startOf(int offset) {
        return offset > 0 ? Math.min(offset, length) - 1 : -1;
    }

    public int nextStart(int offset) {
        return offset + 1 < length ? Math.max(offset, -1) + 1 : -1;
    }

    public int previousEnd(int offset) {
        return offset - 1 > 0 ? Math.min(offset, length + 1) - 1 : -1;
    }
}
