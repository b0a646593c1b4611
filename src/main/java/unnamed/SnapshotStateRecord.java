/*
 * Snapshot record that holds a state value and a count.
 */
package unnamed;

public final class SnapshotStateRecord extends SizedNode {
    public int count;
    public StateValue state;

    public SnapshotStateRecord(long id, StateValue state) {
        super(id);
        this.state = state;
    }

    @Override
    public final void linkTo(SizedNode source) {
        source.getClass();
        // source must be another SnapshotStateRecord; its state and count are copied together
        // under the shared lock.
        SnapshotStateRecord record = (SnapshotStateRecord) source;
        synchronized (ComponentLocator.LOCK) {
            this.state = record.state;
            this.count = record.count;
        }
    }

    @Override
    public final SizedNode newNode(long id) {
        // The new record shares this record's state, but its count starts at 0.
        return new SnapshotStateRecord(id, this.state);
    }
}
