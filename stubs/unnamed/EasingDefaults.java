// Stand-in for androidx.compose.animation.core's LinearEasing under the name the code reads it by.
package unnamed;

import androidx.compose.animation.core.Easing;

public final class EasingDefaults {
    public static final Easing defaultEasing = fraction -> fraction;

    private EasingDefaults() {
    }
}
