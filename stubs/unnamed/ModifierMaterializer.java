// Stand-in for Compose's materializeModifier under the name ColorPickerUi uses (the chain as it is).
package unnamed;

public final class ModifierMaterializer {
    public static Modifier materialize(Object composer, Object modifier) {
        return (Modifier) modifier;
    }
}
