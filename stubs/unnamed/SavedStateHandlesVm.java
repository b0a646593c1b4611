// Stand-in for androidx.lifecycle.SavedStateHandlesVM: a ViewModel with its closeables, cleared when replaced.
package unnamed;

public class SavedStateHandlesVm {
    public final CloseableStore closeableStore = new CloseableStore();

    public void clear() {
        synchronized (closeableStore.lock) {
            closeableStore.disposed = true;
        }
    }
}
