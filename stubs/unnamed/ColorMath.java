package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlinx.coroutines.flow.StateFlowKt;

/** Top-level library helpers the code reaches under one name: kotlinx.coroutines.flow.MutableStateFlow(value),
 * Compose's AnimationState(value) with its defaults (mask), Color(argb) / Color.toArgb (sRGB packed in the high
 * 32 bits), material3's IconButton, activity-compose's rememberLauncherForActivityResult (ExpandableState). */
public final class ColorMath {
    public static StateCell stateOf(Object value) {
        return new StateCell(StateFlowKt.MutableStateFlow(value));
    }

    public static long fromArgb(int argb) {
        return argbToLong(argb);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** IconButton(onClick, modifier, enabled, colors, content; mask bit 2 gives enabled its default). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** rememberLauncherForActivityResult(contract, onResult): a launcher for results to the hosting activity. */
    public static ExpandableState rememberExpandableState(Object contract, Consumer onResult, Object composer) {
        Composer c = (Composer) composer;
        Object context = c.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ExpandableState launcher = (ExpandableState) c.remember(() -> new ExpandableState((android.content.Context) context, contract));
        launcher.onResult = onResult;
        return launcher;
    }

    /** AnimationState(value) with its defaults (mask). */
    /** Compose's Color(argb) as a packed Color long (sRGB: ARGB in the high 32 bits). */
    public static long argbToLong(int argb) {
        return ((long) argb) << 32;
    }

    /** Compose's Color(red, green, blue, alpha, colorSpace) for sRGB, packed as argbToLong does. */
    public static long color(float red, float green, float blue, float alpha, Object colorSpace) {
        // Ignores colorSpace, always packing as sRGB, and skips the range check Compose's Color
        // makes on each component.
        return argbToLong(Math.round(alpha * 255) << 24 | Math.round(red * 255) << 16 | Math.round(green * 255) << 8 | Math.round(blue * 255));
    }

    public static AnimationProgress create(float value, int mask) {
        return new AnimationProgress(Converters.FLOAT, value, new AnimationVector1D(0f));
    }
}
