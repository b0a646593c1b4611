// Stand-in for androidx.compose.ui.Modifier under the name the code uses; ModifierChain implements it.
package unnamed;

public interface UiModifier {
    /** Modifier.then. */
    default UiModifier then(UiModifier other) {
        return ModifierChain.then(this, other);
    }
}
