// Compose foundation's SelectionRegistrarImpl.onSelectionUpdateCallback as the code uses it: a holder of the
// selection manager the update is handed to.
package unnamed

class SelectionCallback(@JvmField val controller: SelectionController)
