// Stand-in: Compose UI's node constructor (ComposeUiNode.Constructor, a Function0); ComposeLayout.FACTORY is one.
// companion is ComposeUiNode.Companion.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
    Object companion = UiNode.Companion;
}
