// Stand-in: Compose UI's LayoutNodeSubcompositionsState as a precomposed slot's handle uses it: the root node,
// the precomposed nodes by slot id (pending removes one), the counts of precomposed and reusable (findPane)
// nodes, the state check (prepare) and disposing the nodes from an index on (trimTo; none is kept for reuse).
package unnamed;

import java.util.HashMap;
import kotlin.jvm.functions.Function1;

public class ItemHost {
    public final Node root;
    public final HashMap<Object, Object> precomposeMap = new HashMap<>();
    public final Function1<Object, Object> pending = precomposeMap::remove;
    public int precomposedCount;
    public int findPane;

    public ItemHost(Node root) {
        this.root = root;
    }

    public void prepare() {
        int count = root.children.size();
        if (count - findPane - precomposedCount < 0) {
            Check.fail("Incorrect state. Total children " + count + ". Reusable children " + findPane + ". Precomposed children " + precomposedCount);
        }
        if (precomposeMap.size() != precomposedCount) {
            Check.fail("Incorrect state. Precomposed children " + precomposedCount + ". Map size " + precomposeMap.size());
        }
    }

    public void trimTo(int startIndex) {
        findPane = 0;
        root.moving = true;
        for (int i = root.children.size() - precomposedCount - 1; i >= startIndex; i--) {
            root.children.remove(i);
        }
        root.moving = false;
        prepare();
    }
}
