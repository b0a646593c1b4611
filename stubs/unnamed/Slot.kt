// Plain stand-in for Compose foundation's ContentInViewNode.Request, a queued bring-into-view request, with
// the continuation (request) that waits for it.
package unnamed

class Slot(@JvmField val request: Request)
