// Stand-in: a node setter under the name ColorPickerUi uses (SPACING is spacedBy's alignment).
package unnamed;

public final class ComposeSlot extends SetterBase {
    public static final ComposeSlot SPACING = new ComposeSlot(null);

    public ComposeSlot(NodeSetter target) {
        super(target);
    }
}
