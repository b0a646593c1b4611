// Stand-in for an outline of Key.Companion's initializer: makes five keys, keeping none.
package unnamed;

public final class CodeGroups {
    private CodeGroups() {
    }

    public static void group(int a, int b, int c, int d, int e) {
        for (int code : new int[] {a, b, c, d, e}) {
            CodeKeys.toKey(code);
        }
    }
}
