// Stand-in for androidx.compose.ui.node.LookaheadDelegate: its placement scope.
package unnamed;

public class PreviewLayer {
    public final PlacementScope placementScope = new PlacementScope();
}
