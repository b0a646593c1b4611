// Stand-in for an R8-merged holder of Kotlin top-level functions under the name the code uses: round is
// kotlin.math.roundToInt.
package unnamed;

public final class Cancellation {
    private Cancellation() {
    }

    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
