// Stand-in for the indeterminate circular progress indicator's draw block: the track circle, then the arc
// between the animated start and end angles, turned by the rotations (SpinnerKt.drawArc draws each).
package unnamed;

public final class SpinnerDrawBlock extends FunctionBase implements Consumer {
    private final long trackColor;
    private final StrokeStyle stroke;
    private final AnimationState rotation;
    private final AnimationState endAngle;
    private final AnimationState startAngle;
    private final AnimationState baseRotation;
    private final long color;

    public SpinnerDrawBlock(long trackColor, StrokeStyle stroke, AnimationState rotation, AnimationState endAngle, AnimationState startAngle,
            AnimationState baseRotation, float strokeWidth, long color) {
        super(1);
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.rotation = rotation;
        this.endAngle = endAngle;
        this.startAngle = startAngle;
        this.baseRotation = baseRotation;
        this.color = color;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        float start = ((Number) startAngle.getValue()).floatValue();
        float sweep = Math.abs(((Number) endAngle.getValue()).floatValue() - start);
        float offset = -90f + ((Number) rotation.getValue()).floatValue() * 216f % 360f + ((Number) baseRotation.getValue()).floatValue();
        SpinnerKt.drawArc(scope, 0f, 360f, trackColor, stroke);
        SpinnerKt.drawArc(scope, start + offset, sweep, color, stroke);
        return kotlin.Unit.INSTANCE;
    }
}
