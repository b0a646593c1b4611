/*
 * Base node for a linked chain stamped with a snapshot id; newNode makes a LongNode unless
 * overridden.
 */
package unnamed;

public abstract class SizedNode {
    public SizedNode next;
    public long snapshotId;

    public abstract void linkTo(SizedNode source);

    public SizedNode(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public SizedNode newNode(long snapshotId) {
        return new LongNode(snapshotId);
    }
}
