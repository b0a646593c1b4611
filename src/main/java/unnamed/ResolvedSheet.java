/*
 * A resolved sheet entry holding its kind, priority, values and the collaborators that navigate
 * needs. When navigate is called, it picks a placement scope from the owner's node and passes it
 * to the stored consumer.
 */
package unnamed;

import java.util.Map;

public final class ResolvedSheet implements SheetResult {
    public final int kind;
    public final int priority;
    public final Map values;
    public final SheetController controller;
    public final SheetOwner owner;
    public final Consumer sink;

    public ResolvedSheet(int kind, int priority, Map values, SheetController controller, SheetOwner owner, Consumer sink) {
        this.kind = kind;
        this.priority = priority;
        this.values = values;
        this.controller = controller;
        this.owner = owner;
        this.sink = sink;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final Consumer getSink() {
        return null;
    }

    @Override
    public final Map getValues() {
        return this.values;
    }

    @Override
    public final void navigate() {
        TreeNode node = this.owner.node;
        boolean previewing = this.controller.isPreviewing();
        Consumer target = this.sink;
        // The preview layer's scope is used only when the controller is previewing and that layer
        // exists. Otherwise, including when the preview layer is null, the node's inner placement
        // scope receives the call.
        if (previewing) {
            PreviewLayer preview = node.chain.inner.preview;
            if (preview != null) {
                target.accept(preview.placementScope);
                return;
            }
        }
        target.accept(node.chain.inner.placementScope);
    }
}
