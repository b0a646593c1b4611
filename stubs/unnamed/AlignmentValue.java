// Stand-in for Compose's Alignment / Alignment.Horizontal / Alignment.Vertical values (and a shape where the
// code keeps one under an alignment name): a named constant, only compared and kept on nodes.
package unnamed;

public final class AlignmentValue implements Alignment, VerticalAlignment, RowAlignment, ColumnAlignment, BoxAlignment,
        HorizontalAlignment {
    public static final AlignmentValue START = new AlignmentValue("Start");
    public static final AlignmentValue CENTER = new AlignmentValue("Center");
    public static final AlignmentValue CENTER_VERTICALLY = new AlignmentValue("CenterVertically");
    public static final AlignmentValue CIRCLE = new AlignmentValue("CircleShape");
    public final String name;

    public AlignmentValue(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
