// Plain stand-in for Compose's PointerEventPass (see GUIDE).
package unnamed

enum class ItemSnapshotSource { Main }
