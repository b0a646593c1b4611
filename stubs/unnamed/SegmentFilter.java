// Stand-in for Compose text's `(RectF, RectF) -> Boolean` inclusion strategy of a range search.
package unnamed;

import android.graphics.RectF;

public interface SegmentFilter {
    boolean isInside(RectF segment, RectF area);
}
