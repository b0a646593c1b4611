// Kotlin string templates' concatenation under the name the code uses.
package unnamed;

public final class Concat {
    private Concat() {
    }

    public static String of(String a, String b, String c) {
        return a + b + c;
    }
}
