// Stands for androidx.datastore.core.Data (internal there): a read value with its hash and version.
// The code's names: seq is the value's hash code, value the version, key the value.
package unnamed

data class UiEvent(val seq: Int, val value: Int, val key: Any?)
