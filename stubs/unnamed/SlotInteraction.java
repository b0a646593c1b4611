// Stand-in: Compose's MutableInteractionSource under another name; EventCollector implements it.
package unnamed;

public interface SlotInteraction {
}
