package unnamed;

/** kotlin.jvm.internal.Lambda (R8 name), the same as FunctionBase. */
public abstract class ri0 extends kotlin.jvm.internal.Lambda<Object> {
    public ri0(int arity) {
        super(arity);
    }
}
