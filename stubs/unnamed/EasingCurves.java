// Stand-in for androidx.compose.animation.core's Int.VectorConverter (a TwoWayConverter).
package unnamed;

public final class EasingCurves {
    public static final Easing2 intConverter = new Easing2() {
    };

    private EasingCurves() {
    }
}
