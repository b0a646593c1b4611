// kotlinx.coroutines' CoroutineDispatcher under the name FrameDispatcher (Compose's AndroidUiDispatcher) extends.
package unnamed;

public abstract class FrameDispatcherBase extends kotlinx.coroutines.CoroutineDispatcher {
}
