// Compose foundation's handlePressInteraction: emits a Press at the position, waits for the release, then
// emits Release or, when cancelled, Cancel of that press.
package unnamed

object TickJob {
    class Press(val pressPosition: Long)

    class Released(val press: Press)

    class Cancelled(val press: Press)

    suspend fun run(scope: TickScope, position: Long, collector: EventCollector, owner: TickOwner) {
        val press = Press(position)
        collector.acquire(press)
        collector.acquire(if (scope.tryAwaitRelease()) Released(press) else Cancelled(press))
    }
}
