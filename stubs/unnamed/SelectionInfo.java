// Stand-in for foundation's SelectionLayout (one selectable): isRtl is isStartHandle, the offsets the slots.
package unnamed;

public final class SelectionInfo {
    private final boolean startHandle;
    private final LineContext info;

    public SelectionInfo(boolean startHandle, LineContext info) {
        this.startHandle = startHandle;
        this.info = info;
    }

    public boolean isRtl() {
        return startHandle;
    }

    public int getStartOffset() {
        return info.containsOffset;
    }

    public int getEndOffset() {
        return info.containsOffset;
    }

    public TextDirection getDirection() {
        return info.getDirection();
    }

    public LineContext getStartAnchor() {
        return info;
    }

    public LineContext getEndAnchor() {
        return info;
    }
}
