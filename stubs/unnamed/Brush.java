// Stand-in: Compose graphics' Brush (a fill or stroke of a vector path).
package unnamed;

public interface Brush {
}
