// Stand-in: a node setter under the name SettingsPanels uses (DEFAULT is spacedBy's alignment).
package unnamed;

public final class SetterKey extends SetterBase {
    public static final SetterKey DEFAULT = new SetterKey(null);

    public SetterKey(NodeSetter target) {
        super(target);
    }
}
