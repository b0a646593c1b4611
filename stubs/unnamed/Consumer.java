// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses.
package unnamed;

public interface Consumer extends kotlin.jvm.functions.Function1<Object, Object> {
}
