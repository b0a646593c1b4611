package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of OverlayUi.StepButton: composes it again. */
public final class StepButtonRestart implements Function2<Object, Object, Object> {
    private final boolean done;
    private final String label;
    private final Function0 onClick;
    private final int changed;

    public StepButtonRestart(boolean done, String label, Function0 onClick, int changed) {
        this.done = done;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set before updateChangedFlags. The same done, label and onClick are passed
        // again.
        OverlayUi.StepButton(done, label, onClick, (UiComposer) composer, MiscHelpers.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
