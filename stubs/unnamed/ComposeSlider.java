// Stand-in for androidx.compose.material3.Slider: a node with role Slider, its value and range,
// onValueChange(Float) and onValueChangeFinished; UiTree.slide moves it.
package unnamed;

public final class ComposeSlider {
    private ComposeSlider() {
    }

    public static UiNode slider(Object composer, float value, Object onValueChange, Object modifier, boolean enabled, float start, float end,
            Object onValueChangeFinished) {
        return ComposeLayout.emit(composer, modifier, null, null, null, "role", "Slider", "value", value, "range", start + ".." + end,
                "onValueChange", onValueChange, "onValueChangeFinished", onValueChangeFinished, "enabled", enabled);
    }
}
