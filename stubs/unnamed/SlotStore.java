// Stand-in: Compose runtime's SlotTable under another name (GroupTable holds its members).
package unnamed;

public final class SlotStore extends GroupTable {
}
