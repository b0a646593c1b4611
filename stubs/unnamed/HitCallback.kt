// SelectionRegistrarImpl's onSelectionUpdateStartCallback (a Compose selection callback); no member is called here.
package unnamed

interface HitCallback
