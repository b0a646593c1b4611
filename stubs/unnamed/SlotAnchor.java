// Stand-in: Compose runtime's Anchor, a group's location in the SlotTable (negative: counted from the end).
package unnamed;

public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
