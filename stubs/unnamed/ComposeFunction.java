// Stand-in for Compose's PointerEventPass under the name FlowHelpersKt uses (ItemSnapshotSource is the same passes).
package unnamed;

public enum ComposeFunction {
    Initial,
    Main,
    Final
}
