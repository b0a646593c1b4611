// Stand-in for androidx.compose.animation.core.KeyframesSpec: an animation spec built from keyframes.
package unnamed;

public final class KeyframeSpec implements androidx.compose.animation.core.AnimationSpec<Object> {
    public final AnimationValue config;

    public KeyframeSpec(AnimationValue config) {
        this.config = config;
    }
}
