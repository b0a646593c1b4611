// Stands for the readScope { readData() } block DataStoreImpl hands its storage connection.
package unnamed

object Attempt {
    suspend fun readData(scope: FileReadable): ErrorState = FileReadable.readFile(scope)
}
