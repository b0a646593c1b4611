package unnamed;

/** kotlin.jvm.functions.Function2 (R8 name), whose invoke is f. */
public interface x80 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
