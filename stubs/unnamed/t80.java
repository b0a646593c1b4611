package unnamed;

/** kotlin.jvm.functions.Function1 (R8 name; the code's Consumer), whose invoke is j. */
public interface t80 extends Consumer {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
