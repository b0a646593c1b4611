// Stand-in for androidx.compose.material3's Button / TextButton / IconButton / FilterChip forms the code calls
// under several names: a node with role Button (or Chip), onClick, enabled and its content (see ComposeButton).
package unnamed;

public final class Buttons {
    private Buttons() {
    }

    public static UiNode button(Object onClick, Object modifier, boolean enabled, Object content, Object composer) {
        return ComposeButton.button(composer, onClick, modifier, enabled, content);
    }

    /** FilterChip(selected, onClick, label, ...): a Chip node with its label composed inside. */
    public static UiNode chip(boolean selected, Object onClick, Object label, Object composer) {
        UiNode node = ComposeButton.button(composer, onClick, null, true, label);
        node.props.put("role", "Chip");
        node.props.put("selected", selected);
        return node;
    }
}
