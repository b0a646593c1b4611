// Plain stand-in for Compose's HoverInteraction.Enter (see README).
package unnamed

class Session : Dispatchable
