// kotlinx.coroutines.flow.FlowCollector under the name the code uses.
package unnamed;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
