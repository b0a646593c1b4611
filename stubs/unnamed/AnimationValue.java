// Stand-in for androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig: the duration and the
// keyframes (value at a time, with the easing from it to the next).
package unnamed;

import androidx.compose.animation.core.Easing;
import java.util.ArrayList;
import java.util.List;

public final class AnimationValue {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Easing easing = EasingDefaults.defaultEasing;

        Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
