// Stand-in for a merged holder of Kotlin top-level functions under the name the code uses: round is
// kotlin.math.roundToInt; materialize/resolveModifier are Compose's materializeModifier (composed modifiers are
// not used here, so the chain is kept as it is); border is a drawBehind-style element.
package unnamed;

public final class Cancellation {
    private Cancellation() {
    }

    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static Modifier materialize(Object composer, Object modifier) {
        return (Modifier) modifier;
    }

    public static Modifier resolveModifier(Object composer, Object modifier) {
        return (Modifier) modifier;
    }

    public static Modifier border(Object modifier, Object draw) {
        return ModifierChain.with(modifier, new ModifierElement("drawBehind", "draw", draw));
    }
}
