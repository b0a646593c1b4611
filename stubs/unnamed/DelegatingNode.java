// Stand-in for androidx.compose.ui.node.DelegatingNode: a Modifier.Node that delegates to the nodes it adds.
package unnamed;

import java.util.ArrayList;

public abstract class DelegatingNode extends ModifierNode {
    public final ArrayList<Object> delegates = new ArrayList<>();

    public Object addDelegate(Object node) {
        delegates.add(node);
        return node;
    }
}
