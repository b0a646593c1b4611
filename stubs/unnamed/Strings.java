// Stand-in: the Kotlin compiler's outlined hash and string-concatenation steps.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
