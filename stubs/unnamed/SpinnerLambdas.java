// Stand-in for the indeterminate circular progress indicator's semantics block
// (progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate), recorded as its role and value.
package unnamed;

public final class SpinnerLambdas {
    public static final Consumer semantics = scope -> {
        ((SemanticsScope) scope).set("role", "ProgressIndicator");
        ((SemanticsScope) scope).set("value", "indeterminate");
        return kotlin.Unit.INSTANCE;
    };

    private SpinnerLambdas() {
    }
}
