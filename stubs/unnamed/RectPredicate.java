// Stand-in: Compose text's inclusion strategy, a (RectF segment, RectF area) -> Boolean function, as
// PromptBuilder.findOffsetInRect calls it.
package unnamed;

import android.graphics.RectF;

public interface RectPredicate {
    Object invoke(RectF segment, RectF area);
}
