package unnamed;

/** kotlinx.coroutines.channels.SendChannel (R8 name). */
public interface ig1 extends kotlinx.coroutines.channels.SendChannel<Object> {
}
