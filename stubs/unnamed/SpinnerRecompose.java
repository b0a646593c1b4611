// Stand-in for SpinnerKt.drawSpinner's recompose block: composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpinnerRecompose extends FunctionBase implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final long color;
    private final float strokeWidth;
    private final long trackColor;
    private final int strokeCap;
    private final int changed;

    public SpinnerRecompose(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SpinnerKt.drawSpinner(modifier, color, strokeWidth, trackColor, strokeCap, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
