// Stand-in for androidx.compose.runtime.State under the name the font resolver returns; a SnapshotState.
package unnamed;

public class ProgressState extends SnapshotState {
    public ProgressState(Object value) {
        super(value);
    }
}
