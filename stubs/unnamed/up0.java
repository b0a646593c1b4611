package unnamed;

/** Int.sp (R8 name); see TextUnits. */
public final class up0 {
    public static long q(int value) {
        return TextUnits.sp(value);
    }
}
