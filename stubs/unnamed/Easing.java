// Stand-in: kotlin's require() failure (IllegalArgumentException) under the name the code uses, and Compose's
// LinearEasing (DEFAULT) that keyframes default to.
package unnamed;

public final class Easing {
    public static final androidx.compose.animation.core.Easing DEFAULT = fraction -> fraction;

    private Easing() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
