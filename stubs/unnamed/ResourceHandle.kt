// Stands for androidx.datastore.core.ReadScope, which FileReadable implements: a scope that can be closed.
package unnamed

interface ResourceHandle : androidx.datastore.core.Closeable
