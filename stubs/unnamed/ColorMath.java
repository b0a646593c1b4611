package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

/** Top-level library helpers the code reaches under one name: kotlinx.coroutines.flow.MutableStateFlow(value). */
public final class ColorMath {
    public static StateCell stateOf(Object value) {
        return new StateCell(StateFlowKt.MutableStateFlow(value));
    }
}
