// Stand-in for kotlin.jvm.functions.Function1 under OverlayUi's name.
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
