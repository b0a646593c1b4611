// Stand-in: Compose UI's LayoutNode (UiNode) as SubcomposeLayoutState moves its children: the children
// (foldedChildren, via current()), the flag that ignores remeasure requests meanwhile (moving) and move (moveRange).
// The node factory (ComposeLayout.FACTORY) makes these.
package unnamed;

public class Node extends UiNode {
    public boolean moving;

    public ChildVector current() {
        return new ChildVector(children);
    }

    public void moveRange(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            children.add(toIndex, children.remove(fromIndex));
        }
    }
}
