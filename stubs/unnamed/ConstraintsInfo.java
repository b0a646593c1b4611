// Stand-in for androidx.compose.ui.unit.Constraints' getters under a second name; hands on to ConstraintsOps.
package unnamed;

public final class ConstraintsInfo {
    private ConstraintsInfo() {
    }

    public static int minWidth(long c) {
        return ConstraintsOps.minWidth(c);
    }

    public static int maxWidth(long c) {
        return ConstraintsOps.maxWidth(c);
    }

    public static int minHeight(long c) {
        return ConstraintsOps.minHeight(c);
    }

    public static int maxHeight(long c) {
        return ConstraintsOps.maxHeight(c);
    }

    public static boolean hasFixedWidth(long c) {
        return ConstraintsOps.maxWidth(c) == ConstraintsOps.minWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return ConstraintsOps.maxHeight(c) == ConstraintsOps.minHeight(c);
    }
}
