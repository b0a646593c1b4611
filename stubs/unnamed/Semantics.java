// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics: a semantics element after the
// modifier, its props set by running the properties block on a SemanticsScope.
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static ModifierChain semantics(Object modifier, boolean mergeDescendants, Object properties) {
        ModifierElement element = new ModifierElement("semantics", "mergeDescendants", mergeDescendants);
        // The properties block runs at once here, while Compose runs it when the semantics are
        // read.
        Lambdas.call1(properties, new SemanticsScope(element.props));
        return ModifierChain.with(modifier, element);
    }
}
