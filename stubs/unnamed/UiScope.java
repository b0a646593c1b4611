// Stand-in for kotlinx.coroutines.CoroutineScope under OverlayUi's name (rememberCoroutineScope's CompositionScope).
package unnamed;

public interface UiScope extends kotlinx.coroutines.CoroutineScope {
}
