// Stand-in for Compose text's WordSegmentFinder: the previous or next word start or end from an offset
// (-1 when there is none).
package unnamed;

public final class WordSegments {
    private final WordBoundaries boundaries;

    public WordSegments(CharSequence text, WordBoundaries boundaries) {
        this.boundaries = boundaries;
    }

    private int step(int offset, boolean forward, boolean start) {
        int at = offset;
        while (true) {
            at = forward ? boundaries.following(at) : boundaries.preceding(at);
            if (at == -1 || (start ? boundaries.isStart(at) : boundaries.isEnd(at))) {
                return at;
            }
        }
    }

    public int previousStartBoundary(int offset) {
        return step(offset, false, true);
    }

    public int previousEndBoundary(int offset) {
        return step(offset, false, false);
    }

    public int nextStartBoundary(int offset) {
        return step(offset, true, true);
    }

    public int nextEndBoundary(int offset) {
        return step(offset, true, false);
    }
}
