// Stand-in: the receiver of a library composable (shape, modifier, enabled, interaction source, two content
// slots and two sizes) whose restart lambda ContentInvoker is; the composable's body is its implementer's.
package unnamed;

public interface SlotContent {
    void render(SlotShape shape, SlotModifier modifier, boolean enabled, SlotInteraction interaction, SuspendFunction2 content, SuspendFunction3 scopedContent, float width, float height, Composer composer, int changed);
}
