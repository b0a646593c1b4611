/*
 * A modifier node that adds itself to its registry's node collection when attached and removes
 * itself when detached. The root must be set before attach; while it is null, both hooks do
 * nothing.
 */
package unnamed;

public final class TrackedNode extends ModifierNode {
    public NodeRegistry root;

    @Override
    public final void onAttach() {
        NodeRegistry registry = this.root;
        // Remove before adding so the node is registered only once
        if (registry != null) {
            registry.nodes.remove(this);
        }
        if (registry != null) {
            registry.nodes.add(this);
        }
        this.root = registry;
    }

    @Override
    public final void onDetach() {
        NodeRegistry registry = this.root;
        // Detaching removes the node from the registry but keeps the root reference, so a later
        // attach registers it again.
        if (registry != null) {
            registry.nodes.remove(this);
        }
    }

    @Override
    public final boolean isRetained() {
        return false;
    }
}
