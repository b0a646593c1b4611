// Stand-in: a ComposableSingletons content lambda (scope, composer, changed) that composes nothing.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContentLambdas extends FunctionBase implements Function3<Object, Object, Object, Object> {
    public static final ContentLambdas CONTENT = new ContentLambdas();

    private ContentLambdas() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
