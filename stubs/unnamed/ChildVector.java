// Stand-in: Compose's MutableVectorWithMutationTracking (LayoutNode.foldedChildren) and its MutableVector
// (items: indexOf, count) over a node's children.
package unnamed;

import java.util.List;

public final class ChildVector {
    public final Items items;

    public ChildVector(List<UiNode> children) {
        this.items = new Items(children);
    }

    public static final class Items {
        private final List<UiNode> list;
        public final int count;

        Items(List<UiNode> list) {
            this.list = list;
            // Counted once here, unlike MutableVector's size, which follows later changes.
            this.count = list.size();
        }

        public int indexOf(Object element) {
            return list.indexOf(element);
        }
    }
}
