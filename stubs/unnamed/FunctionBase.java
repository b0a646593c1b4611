package unnamed;

/** kotlin.jvm.internal.Lambda: the base of a lambda object, which knows its arity. */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
