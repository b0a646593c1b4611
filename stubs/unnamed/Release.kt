// Plain stand-in for Compose's HoverInteraction.Exit (see README): the end of the hover it was entered with.
package unnamed

class Release(val enter: Session) : Dispatchable
