// Stand-in for kotlin.jvm.functions.Function0 under OverlayUi's name.
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0<Object> {
}
