package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Top-level library helpers the code reaches under one name: kotlinx.coroutines.flow.MutableStateFlow(value),
 * Compose's AnimationState(value) with its defaults (mask). */
public final class ColorMath {
    public static StateCell stateOf(Object value) {
        return new StateCell(StateFlowKt.MutableStateFlow(value));
    }

    public static AnimationProgress create(float value, int mask) {
        return new AnimationProgress(Converters.FLOAT, value, new Vector1(0f));
    }
}
