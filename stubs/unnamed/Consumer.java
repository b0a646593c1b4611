// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses (invoked as invoke or accept).
package unnamed;

public interface Consumer extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object accept(Object value) {
        return invoke(value);
    }
}
