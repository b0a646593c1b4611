// Stand-in for foundation's HandlePositionProvider (where the handle's popup goes); only kept here.
package unnamed;

public final class HandlePopupPositioner {
    public final HorizontalAlignment alignment;
    public final OffsetProvider offsetProvider;

    public HandlePopupPositioner(HorizontalAlignment alignment, OffsetProvider offsetProvider) {
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
    }
}
