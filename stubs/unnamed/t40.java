package unnamed;

/** kotlinx.coroutines.flow.FlowCollector (R8 name). */
public interface t40 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
