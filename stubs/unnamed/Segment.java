// Stand-in for kotlinx.coroutines.internal.Segment: a list node with an id that can be removed.
package unnamed;

public class Segment extends ListNode {
    public final long id;
    private volatile boolean removed;

    public Segment(long id) {
        this.id = id;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * This only marks the segment removed and leaves it linked, whereas kotlinx.coroutines unlinks
     * it.
     */
    public void remove() {
        removed = true;
    }
}
