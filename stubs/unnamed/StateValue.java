// Stand-in: the persistent collection (kotlinx.collections.immutable PersistentList/PersistentMap) a snapshot
// list or map record holds; no member of it is called.
package unnamed;

public interface StateValue {
}
