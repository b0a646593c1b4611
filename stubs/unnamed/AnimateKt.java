// Stand-in for androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState: the target at once, as a state.
package unnamed;

public final class AnimateKt {
    private AnimateKt() {
    }

    public static SnapshotState animateFloat(float target, Object spec, String label, Object composer) {
        SnapshotState state = (SnapshotState) ((Composer) composer).remember(() -> new SnapshotState(target));
        state.setValue(target);
        return state;
    }
}
