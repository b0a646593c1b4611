// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (no composed modifiers here: the
// modifier as it is).
package unnamed;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static ModifierChain materialize(Object composer, Object modifier) {
        return (ModifierChain) modifier;
    }
}
