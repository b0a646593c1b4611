package unnamed;

/** kotlin.Unit (R8 name; final in the stdlib): the one value a function with no result returns. */
public final class lu1 {
    public static final lu1 a = new lu1();

    private lu1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
