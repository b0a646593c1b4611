// Stand-in for androidx.compose.ui.Modifier's chain (CombinedModifier): the elements a modifier was built of,
// outermost first. Every modifier name the code uses (Modifier, UiModifier, SlotModifier) is this class at run time.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModifierChain implements Modifier, UiModifier, SlotModifier {
    public final List<ModifierElement> elements;

    public ModifierChain(List<ModifierElement> elements) {
        this.elements = elements;
    }

    /** The modifier with one more element after its own. */
    public static ModifierChain with(Object modifier, ModifierElement element) {
        ArrayList<ModifierElement> all = new ArrayList<>(elementsOf(modifier));
        all.add(element);
        return new ModifierChain(all);
    }

    /** Modifier.then: the first chain's elements, then the second's. */
    public static ModifierChain then(Object first, Object second) {
        ArrayList<ModifierElement> all = new ArrayList<>(elementsOf(first));
        all.addAll(elementsOf(second));
        return new ModifierChain(all);
    }

    public static List<ModifierElement> elementsOf(Object modifier) {
        // Any modifier that is not a chain adds no elements.
        return modifier instanceof ModifierChain ? ((ModifierChain) modifier).elements : Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
