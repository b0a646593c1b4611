// Stand-in: Compose's Outline.
package unnamed;

public interface ShapeOutline {
}
