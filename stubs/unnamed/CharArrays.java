// kotlin.collections.ArraysKt.contains(char[], char) under the name the code uses.
package unnamed;

import kotlin.collections.ArraysKt;

public final class CharArrays {
    private CharArrays() {
    }

    public static boolean contains(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }
}
