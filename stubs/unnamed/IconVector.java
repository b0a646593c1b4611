// Stand-in for an androidx.compose.material.icons ImageVector the code takes from the icon set (kept by name,
// not drawn).
package unnamed;

public final class IconVector {
    public static final IconVector CHECK = new IconVector("Filled.Check");
    public final String name;

    public IconVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
