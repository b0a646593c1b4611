// Stand-in: kotlinx.coroutines' Flow as collectAsState takes it; a ValueState (StateFlow) is one.
package unnamed;

public interface StateSource {
}
