// Stand-in: the SetCompositeKeyHash node setter under the name ScreenContent and ThemeColorPickerContent use.
package unnamed;

public final class KeyHashSetter extends SetterBase {
    public KeyHashSetter() {
        super(NodeSetter.KEY_HASH);
    }
}
