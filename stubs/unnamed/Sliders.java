// Stand-in for androidx.compose.material3.Slider (value, onValueChange, modifier, enabled, valueRange,
// onValueChangeFinished, ...; mask bit 3 gives enabled its default) under the name the code uses.
package unnamed;

public final class Sliders {
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, ValueRange range, Object onValueChangeFinished,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        // colors and interactionSource are dropped here, while material3's Slider uses both.
        ComposeSlider.slider(composer, value, onValueChange, modifier, (defaults & 8) != 0 || enabled, range.start, range.endInclusive,
                onValueChangeFinished);
    }
}
