package unnamed;

/** foundation's rowMeasurePolicy (R8 name). */
public final class ka1 {
    public static la1 a(Object arrangement, Object alignment, Object composer, int changed) {
        return StackPolicy.row(arrangement, alignment);
    }
}
