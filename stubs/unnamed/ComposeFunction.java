// Stand-in for Compose layout's empty placement block ({ }), as BoxMeasurePolicy reads it.
package unnamed;

public final class ComposeFunction {
    public static final Consumer EMPTY_PLACEMENT = scope -> kotlin.Unit.INSTANCE;

    private ComposeFunction() {
    }
}
