// Stands for androidx.datastore.core.ReadException (internal there): a failed read with the version it was read at.
package unnamed

class FetchFailure(val readException: Throwable, val version: Int)
