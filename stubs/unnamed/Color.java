// Stand-in: Compose's Color companion as packed Color longs (ARGB in the high 32 bits; Unspecified is 16, as
// IconBuilder takes it).
package unnamed;

public final class Color {
    public static final long Black = Colors.iconColor;
    public static final long Unspecified = 16L;

    private Color() {
    }
}
