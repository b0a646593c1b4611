// Plain stand-in for Compose's PointerEventPass (see README); PointerEventPass is the same enum under that name.
package unnamed

enum class ItemSnapshotSource : PointerPass { Initial, Main, Final }

typealias PointerEventPass = ItemSnapshotSource
