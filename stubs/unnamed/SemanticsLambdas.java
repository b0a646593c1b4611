// Stand-in for material3's progress indicator semantics block that sets nothing (IncreaseVerticalSemanticsBounds).
package unnamed;

public final class SemanticsLambdas {
    public static final Consumer indicator = scope -> kotlin.Unit.INSTANCE;

    private SemanticsLambdas() {
    }
}
