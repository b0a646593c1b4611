// Stand-in: Compose UI's MeasurePolicy (a node's measure policy, kept on the UiNode; nothing is measured).
package unnamed;

public interface MeasurePolicy {
}
