// Compose foundation's handlePressInteraction: emits a Press at the position, waits for the release, then
// emits Release (SelectedEvent) or, when cancelled, Cancel (DelegatingWrapper) of that press.
package unnamed

object TickJob {
    suspend fun run(scope: TickScope, position: Long, collector: EventCollector, owner: TickOwner) {
        val press = PressInteraction(position)
        collector.acquire(press)
        collector.acquire(if (scope.tryAwaitRelease()) SelectedEvent(press) else DelegatingWrapper(press))
    }
}
