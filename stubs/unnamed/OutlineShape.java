// Stand-in: Compose's Shape (the outline of a size).
package unnamed;

public interface OutlineShape {
    ShapeOutline createOutline(long size, LayoutDirectionMode layoutDirection, DensityScope density);
}
