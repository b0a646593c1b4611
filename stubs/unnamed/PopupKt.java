// Stand-in for androidx.compose.ui.window.AndroidPopup_androidKt.Popup: its content composed in place (no window).
package unnamed;

public final class PopupKt {
    private PopupKt() {
    }

    public static void Popup(Object positionProvider, Object onDismissRequest, PopupOptions properties, Object content, Object composer, int changed,
            int defaults) {
        // The position provider, dismiss callback and properties are ignored; Compose uses them.
        Lambdas.compose(content, null, (Composer) composer);
    }
}
