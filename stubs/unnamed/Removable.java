package unnamed;

/** kotlinx.coroutines.DisposableHandle, whose dispose is removeSlot here. */
public interface Removable extends kotlinx.coroutines.DisposableHandle {
    void removeSlot();

    @Override
    default void dispose() {
        removeSlot();
    }
}
