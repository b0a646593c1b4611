// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names ColorPickerUi uses.
package unnamed;

public final class ComposeNodeKeys {
    public static final Factory factory = UiNodeFactory.INSTANCE;
    public static final ComposeSlot setMeasurePolicy = new ComposeSlot(NodeSetter.POLICY);
    public static final ComposeSlot setLocalMap = new ComposeSlot(NodeSetter.LOCALS);
    public static final ComposeSlot setCompositeKeyHash = new ComposeSlot(NodeSetter.KEY_HASH);
    public static final ComposeSlot setModifier = new ComposeSlot(NodeSetter.MODIFIER);

    private ComposeNodeKeys() {
    }
}
