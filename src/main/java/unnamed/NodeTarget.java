package unnamed;

/** A node named by its id within one snapshot. */
public final class NodeTarget {
    public final int id;
    /**
     * This must equal the cache's current snapshot id, or find returns null.
     */
    public final long snapshotId;

    public NodeTarget(int id, long snapshotId) {
        this.id = id;
        this.snapshotId = snapshotId;
    }
}
