// Stand-in name: Compose's MutableInteractionSource (EventCollector); store is its suspending emit.
package unnamed

typealias StorageBackend = EventCollector

suspend fun StorageBackend.store(interaction: Any) = acquire(interaction)
