// Stand-in for androidx.compose.ui.layout.Layout (and the Box, Row, Column and Spacer built on it): emits a
// UiNode with its measure policy and modifier, and composes its content inside it. The screens' other
// composables (text, buttons, switches, sliders, fields, icons) are nodes made through this.
package unnamed;

public final class ComposeLayout {
    public static final Object FACTORY = (NodeFactory) Node::new;

    private ComposeLayout() {
    }

    /** A node with the policy and modifier, the props given (name, value, ...), and the content composed in it. */
    public static UiNode emit(Object composer, Object modifier, Object policy, Object content, Object scope, Object... props) {
        Composer c = (Composer) composer;
        c.startNode();
        if (c.inserting) {
            c.createNode(FACTORY);
        } else {
            c.useNode();
        }
        UiNode node = c.currentNode();
        node.modifier = modifier;
        node.measurePolicy = policy;
        node.locals = c.currentLocalMap();
        node.props.clear();
        for (int i = 0; i + 1 < props.length; i += 2) {
            if (props[i + 1] != null) {
                node.props.put((String) props[i], props[i + 1]);
            }
        }
        Lambdas.compose(content, scope, c);
        c.end(true);
        return node;
    }
}
