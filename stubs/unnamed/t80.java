package unnamed;

/** kotlin.jvm.functions.Function1 (R8 name), whose invoke is j. */
public interface t80 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
