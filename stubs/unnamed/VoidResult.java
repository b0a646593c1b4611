package unnamed;

/** kotlin.Unit, as the value a lambda returns. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
