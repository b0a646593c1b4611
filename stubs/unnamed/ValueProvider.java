// Stand-in: kotlin.jvm.functions.Function0 under the name the code uses, whose invoke is provide.
package unnamed;

public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
