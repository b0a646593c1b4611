// Stand-in: Compose runtime's long-state record (SnapshotMutableLongStateImpl.LongStateStateRecord), the
// record StateRecord.create makes here: its long value, copied by assign (linkTo).
package unnamed;

public final class LongNode extends SizedNode {
    public long longValue;

    public LongNode(long id) {
        super(id);
    }

    @Override
    public void linkTo(SizedNode source) {
        this.longValue = ((LongNode) source).longValue;
    }
}
