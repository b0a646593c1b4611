package unnamed;

/** kotlin.Unit, as a key that never changes. */
public final class UnitKey {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
