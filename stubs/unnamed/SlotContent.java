// Stand-in: the receiver of a library composable (shape, modifier, enabled, interaction source, two content
// slots and two sizes) whose restart lambda ContentInvoker is; the composable's body is its implementer's.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public interface SlotContent {
    void render(SlotShape shape, SlotModifier modifier, boolean enabled, SlotInteraction interaction, Function2 content, Function3 scopedContent, float width, float height, Composer composer, int changed);
}
