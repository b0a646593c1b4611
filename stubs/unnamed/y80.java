// Stand-in for kotlin.jvm.functions.Function3 under its R8 name: c is invoke (a button's RowScope content).
package unnamed;

public interface y80 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
