// Stand-in for the holder whose range IntrinsicSize's `() -> Float` lambdas read: the start and end values.
package unnamed;

public final class ExpandableLabel {
    public final Range bounds = new Range();

    public static final class Range {
        public final SnapshotState startValue = new SnapshotState(0f);
        public final SnapshotState endValue = new SnapshotState(0f);
    }
}
