// Stand-in: Compose UI's SubcomposeLayoutState.PrecomposedSlotHandle (dispose, here disposePrecomposed).
package unnamed;

public interface Disposer {
    void disposePrecomposed();
}
