// Stand-in for androidx.compose.animation.core's Int.VectorConverter (a TwoWayConverter).
package unnamed;

public final class EasingCurves {
    public static final TwoWayConverter intConverter = new TwoWayConverter() {
        @Override
        public AnimationVector convertToVector(Object value) {
            return new AnimationVector1D(((Integer) value).floatValue());
        }

        @Override
        public Object convertFromVector(AnimationVector vector) {
            // Rounds to the nearest int; Compose's converter truncates with toInt().
            return Math.round(vector.get(0));
        }
    };

    private EasingCurves() {
    }
}
