package unnamed;

/** kotlin.NoWhenBranchMatchedException's thrower (R8 name). */
public final class n4 {
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
