// Stand-in for Compose's `{}` default callback, taking one value.
package unnamed;

public final class DefaultCallbacks {
    public static final Consumer IGNORE = value -> kotlin.Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}
