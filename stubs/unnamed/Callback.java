// Stand-in for kotlin.jvm.functions.Function0 under the cards' name.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
