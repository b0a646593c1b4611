// Stand-in: kotlin's require() failure (IllegalArgumentException) under the name the code uses.
package unnamed;

public final class Easing {
    private Easing() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
