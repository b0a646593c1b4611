// Stand-in for androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode, foundation's FlowRow (a Row here) and
// kotlin.jvm.JvmClassMappingKt.getJavaObjectType.
package unnamed;

public final class NodeKt {
    private NodeKt() {
    }

    public static UiNode requireLayoutNode(NodeHandle node) {
        throw new IllegalStateException("No layout node here: modifier nodes are not attached by the stand-in");
    }

    public static void FlowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment, int maxItems,
            int maxLines, Object content, Object composer, int changed, int defaults) {
        // Never wraps, unlike FlowRow; maxItems and maxLines are ignored.
        ComposeLayout.emit(composer, modifier == null ? EmptyModifier.INSTANCE : modifier, StackPolicy.row(horizontalArrangement, null), content,
                RowScopeInstance.INSTANCE);
    }

    public static Class<?> javaObjectType(Reflection.ClassOwner type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(type.kClass);
    }
}
