// Stand-in for foundation's SelectableInfo: one selectable's offsets, its slot, layout and id; resolve is anchorForOffset.
package unnamed;

public final class LineContext {
    public final long selectableId;
    public final int containsOffset;
    public final int startOffset;
    public final int endOffset;
    public final int previousOffset;
    public final TextLayout layout;

    public LineContext(long selectableId, int containsOffset, int startOffset, int endOffset, int previousOffset, TextLayout layout) {
        this.selectableId = selectableId;
        this.containsOffset = containsOffset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.previousOffset = previousOffset;
        this.layout = layout;
    }

    public CursorResult resolve(int offset) {
        return new CursorResult(layout.getBidiDirection(offset), offset, selectableId);
    }

    public TextDirection getDirection() {
        return startOffset > endOffset ? TextDirection.CROSSED : startOffset == endOffset ? TextDirection.COLLAPSED : TextDirection.NOT_CROSSED;
    }
}
