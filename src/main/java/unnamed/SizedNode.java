package unnamed;

public abstract class SizedNode {
    public SizedNode next;
    public long value;

    /**
     * Subclasses decide how nodes link.
     */
    public abstract void linkTo(SizedNode sizedNode);

    public SizedNode(long j) {
        this.value = j;
    }

    public SizedNode newNode(long j) {
        // The base always makes a LongNode, whatever the subclass.
        return new LongNode(j);
    }
}
