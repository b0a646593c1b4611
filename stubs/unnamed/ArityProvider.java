package unnamed;

/** kotlin.jvm.internal.FunctionBase: a function object that tells its arity. */
public interface ArityProvider extends kotlin.jvm.internal.FunctionBase<Object> {
}
