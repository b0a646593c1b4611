// Stand-in for androidx.compose.material3.Icon under the name the code uses; see IconDrawer.
package unnamed;

public final class IconComposables {
    public static void icon(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        IconDrawer.draw(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
