// Stand-in for androidx.compose.material3.Icon(ImageVector, contentDescription, modifier, tint) under the
// names the code uses (IconDrawer.draw, IconComposables.icon, IconView.icon); see ComposeIcon.
package unnamed;

public final class IconDrawer {
    public static void draw(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        // Drops tint; material3's Icon draws the image tinted with it.
        ComposeIcon.icon(composer, "Icon", icon, contentDescription, modifier);
    }
}
