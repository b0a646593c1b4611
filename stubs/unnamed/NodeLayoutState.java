// Stand-in: Compose UI's LayoutNode.LayoutState.
package unnamed;

public enum NodeLayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
