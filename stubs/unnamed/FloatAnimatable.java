// Stand-in for androidx.compose.animation.core.Animatable<Float>: the value, set at once (no animation frames).
package unnamed;

public final class FloatAnimatable {
    private final SnapshotState value;

    public FloatAnimatable(float initial) {
        value = new SnapshotState(initial);
    }

    public float currentValue() {
        return (Float) value.getValue();
    }

    /** snapTo / animateTo: the value becomes the target. */
    public void snapTo(float target) {
        value.setValue(target);
    }
}
