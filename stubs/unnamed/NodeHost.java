// Stand-in: Compose's DelegatableNode, the start of PromptBuilder.findNodeByFlag's walk (FlaggedNode implements it).
package unnamed;

public interface NodeHost {
}
