// Stand-in: Compose's Modifier.Node as PromptBuilder.findNodeByFlag walks it: the chain's root (node), the
// next node (child), its kind bits (kindSet) and the bits of all nodes after it (aggregateChildKindSet).
package unnamed;

public class FlaggedNode implements NodeHost {
    public FlaggedNode root = this;
    public FlaggedNode next;
    public int flags;
    public int childFlags;
}
