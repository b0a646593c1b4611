// Stand-in for androidx.compose.material3.Icon / foundation.Image: a node with role Icon or Image and its
// content description (what it would draw is kept, not drawn).
package unnamed;

public final class ComposeIcon {
    private ComposeIcon() {
    }

    public static UiNode icon(Object composer, String role, Object image, String contentDescription, Object modifier) {
        return ComposeLayout.emit(composer, modifier, null, null, null, "role", role, "image", image, "contentDescription", contentDescription);
    }
}
