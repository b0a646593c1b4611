// Plain stand-in for Compose's HoverInteraction.Enter (see GUIDE).
package unnamed

class Session : Dispatchable
