// androidx.collection's set-wrapper iterator as ScanContinuation uses it: the slot being visited, which
// the iterator's remove() takes out (-1 when there is none).
package unnamed

class SinkTarget {
    @JvmField
    var current = -1
}
