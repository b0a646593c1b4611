// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics: an element keeping the properties block.
package unnamed;

public final class SemanticsKt {
    private SemanticsKt() {
    }

    public static ModifierChain semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return ModifierChain.with(modifier, new ModifierElement("semantics", "properties", properties));
    }
}
