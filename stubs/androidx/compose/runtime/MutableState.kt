// Stand-in: androidx.compose.runtime.MutableState (a value holder), a State (unnamed.ReadableState) as in Compose;
// unnamed.SnapshotState is one.
package androidx.compose.runtime

interface MutableState<T> : unnamed.ReadableState {
    override var value: T
}
