package unnamed;

/** kotlinx.coroutines.internal.Segment: a numbered block of cells in a linked list of segments. */
public abstract class SegmentBase<S extends SegmentBase<S>> extends kotlinx.coroutines.internal.Segment<S> {
    public SegmentBase(long id, S prev, int pointers) {
        super(id, prev, pointers);
    }
}
