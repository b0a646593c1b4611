// Stand-in: androidx.datastore's InitializerApi (updateData during initialization).
package unnamed

interface StoreInitializer {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}
