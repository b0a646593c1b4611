// Stand-in for androidx.compose.runtime.State<T> of an animated value; a SnapshotState.
package unnamed;

public class AnimationState extends SnapshotState {
    public AnimationState(Object value) {
        super(value);
    }
}
