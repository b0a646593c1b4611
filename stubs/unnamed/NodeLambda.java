// Stand-in for ComposeUiNode's setters under OverlayUi's name (NodeSetter implements it); SPACING_ALIGNMENT is the
// alignment (Start) of Arrangement.spacedBy kept by the same merged class.
package unnamed;

public interface NodeLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    NodeSetter SPACING_ALIGNMENT = NodeSetter.startAlignment;
}
