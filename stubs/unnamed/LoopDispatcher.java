package unnamed;

/** kotlinx.coroutines.EventLoopImplBase: the dispatcher of an event loop. */
public abstract class LoopDispatcher extends kotlinx.coroutines.EventLoopImplBase {
}
