// Stand-in for androidx.compose.ui.node.NodeChain: its inner coordinator (with the lookahead delegate, when
// looking ahead, and the placement scope).
package unnamed;

public class NodeChain {
    public final Inner inner = new Inner();

    public static class Inner {
        public PreviewLayer preview;
        public final PlacementScope placementScope = new PlacementScope();
    }
}
