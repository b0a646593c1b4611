// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass as HandwritingNode types it; ItemSnapshotSource is it.
package unnamed;

public interface PointerPass {
}
