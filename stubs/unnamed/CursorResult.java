// Stand-in for foundation's Selection.AnchorInfo: direction, offset and the selectable's id.
package unnamed;

public final class CursorResult {
    public final ResolvedDirection direction;
    public final int offset;
    public final long anchor;

    public CursorResult(ResolvedDirection direction, int offset, long anchor) {
        this.direction = direction;
        this.offset = offset;
        this.anchor = anchor;
    }
}
