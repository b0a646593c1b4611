// Stand-in: androidx.compose.runtime.MutableState (a value holder); unnamed.SnapshotState is one.
package androidx.compose.runtime

interface MutableState<T> {
    var value: T
}
