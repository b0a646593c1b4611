// Compose foundation's SelectionRegistrarImpl.onSelectionUpdateCallback as R8 left it: a holder of the
// selection manager the update is handed to.
package unnamed

class SelectionCallback(@JvmField val controller: SelectionController)
