// Stand-in for foundation's Selection (start and end anchors, crossed).
package unnamed;

public final class SelectionPair {
    public final CursorResult start;
    public final CursorResult end;
    public final boolean handlesCrossed;

    public SelectionPair(CursorResult start, CursorResult end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
