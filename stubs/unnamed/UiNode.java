// Stand-in for androidx.compose.ui.node.LayoutNode: a node of the composed tree with its children, the
// setters' values (measure policy, locals, key hash, modifier) and the properties the stand-in's composables
// give it (text, role, value and callbacks), read by UiTree.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UiNode {
    /** LayoutNode.Companion, which the code only touches. */
    public static final Object Companion = new Object();

    public final ArrayList<UiNode> children = new ArrayList<>();
    public UiNode parent;
    public Object measurePolicy;
    public Object locals;
    public int keyHash;
    /** The density the node is laid out with. */
    public DensityScope density;
    public Object modifier;
    /** What the node shows and does: text, role, contentDescription, value, onClick, onValueChange, ... */
    public final Map<String, Object> props = new LinkedHashMap<>();

    /** The node's modifier elements, outermost first. */
    public List<ModifierElement> elements() {
        return ModifierChain.elementsOf(modifier);
    }

    /** A property of the node, or of its first modifier element that has it. */
    public Object get(String name) {
        if (props.containsKey(name)) {
            return props.get(name);
        }
        for (ModifierElement element : elements()) {
            if (element.props.containsKey(name)) {
                return element.props.get(name);
            }
        }
        return null;
    }
}
