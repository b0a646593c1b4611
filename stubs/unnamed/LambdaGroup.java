// Stand-in for merged Compose `() -> Unit` lambdas; kind 4 is the text toolbar's action mode ending:
// it forgets the mode and the toolbar is hidden.
package unnamed;

public final class LambdaGroup extends FunctionBase implements ValueProvider {
    private final Object owner;
    private final byte kind;

    public LambdaGroup(Object owner, byte kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        switch (kind) {
            case 4:
            default:
                TextActionModeController controller = (TextActionModeController) owner;
                controller.actionMode = null;
                controller.status = Status.Hidden;
                return kotlin.Unit.INSTANCE;
        }
    }
}
