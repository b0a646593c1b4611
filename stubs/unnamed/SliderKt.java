// Stand-in for androidx.compose.material3.SliderKt.Slider (ComposeSlider).
package unnamed;

public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, Object onValueChange, Object modifier, boolean enabled, FloatRange range, Object onValueChangeFinished,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        // colors and interactionSource are dropped here, while material3's Slider uses both.
        ComposeSlider.slider(composer, value, onValueChange, modifier == null ? EmptyModifier.INSTANCE : modifier, (defaults & 8) != 0 || enabled,
                range.start, range.end, onValueChangeFinished);
    }
}
