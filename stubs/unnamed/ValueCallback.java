// Stand-in for kotlin.jvm.functions.Function1 under the cards' name.
package unnamed;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
