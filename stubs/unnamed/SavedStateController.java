// Stand-in for androidx.lifecycle.SavedStateHandleController (only looked up here).
package unnamed;

public class SavedStateController implements AutoCloseable {
    @Override
    public void close() {
    }
}
