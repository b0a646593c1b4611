// Stand-in: a ComposableSingletons content lambda (scope, composer, changed) that composes nothing.
package unnamed;

public final class ContentLambdas extends FunctionBase implements SuspendFunction3 {
    public static final ContentLambdas CONTENT = new ContentLambdas();

    private ContentLambdas() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
