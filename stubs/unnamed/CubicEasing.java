// Stand-in for androidx.compose.animation.core.CubicBezierEasing(x1, 0, x2, 1), the curves material3's
// progress indicators use.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public final class CubicEasing extends CubicBezierEasing {
    public CubicEasing(float x1, float x2) {
        super(x1, 0f, x2, 1f);
    }
}
