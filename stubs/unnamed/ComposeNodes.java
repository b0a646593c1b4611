// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the names SettingsPanels uses.
package unnamed;

public final class ComposeNodes {
    public static final NodeConstructor CONSTRUCTOR = UiNodeFactory.INSTANCE;
    public static final SetterKey SET_MEASURE_POLICY = new SetterKey(NodeSetter.POLICY);
    public static final SetterKey SET_LOCALS = new SetterKey(NodeSetter.LOCALS);
    public static final SetterKey SET_KEY_HASH = new SetterKey(NodeSetter.KEY_HASH);
    public static final SetterKey SET_MODIFIER = new SetterKey(NodeSetter.MODIFIER);

    private ComposeNodes() {
    }
}
