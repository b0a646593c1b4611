// Stand-in for androidx.compose.animation.core.InfiniteTransition (rememberInfiniteTransition, animateValue,
// animateFloat): each animation's value is a remembered state at its initial value. The stand-in runs no
// frames for it, since a never-ending animation would keep the main looper from ever being idle.
package unnamed;

public final class InfiniteTransition {
    public static InfiniteTransition remember(Object composer) {
        return (InfiniteTransition) ((Composer) composer).remember(InfiniteTransition::new);
    }

    public AnimationState animate(Object initialValue, Object targetValue, Object spec, Object composer) {
        return (AnimationState) ((Composer) composer).remember(() -> new AnimationState(initialValue));
    }
}
