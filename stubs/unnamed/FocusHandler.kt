// SelectionRegistrarImpl's onPositionChangeCallback (a Compose selection callback); no member is called here.
package unnamed

interface FocusHandler
