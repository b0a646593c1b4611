// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, merged for the controller's methods: kind 9 is
// ChatViewModel::onToggleFullScreen (no argument) and ChatViewModel::onConfirmEdit (one).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MethodReference extends FunctionReference implements Function0<Object>, Function1<Object, Object>, ValueCallback {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kind and name are ignored; argument count picks it.
     */
    @Override
    public Object invoke() {
        ((ChatViewModel) receiver).onToggleFullScreen();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        ((ChatViewModel) receiver).onConfirmEdit((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
