/*
 * Records each call's TickScope and duration, then runs TickJob only when the owner is enabled and
 * has a collector; coroutineScope makes the call wait for its child coroutines.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class TickHandler(
    private val owner: TickOwner,
) : suspend (TickScope, Long) -> Unit {

    private var snapshot: TickScope? = null
    private var duration = 0L

    override suspend fun invoke(
        snapshot: TickScope,
        duration: Long,
    ) {
        this.snapshot = snapshot
        this.duration = duration
        if (owner.enabled) {
            owner.collector?.let {
                coroutineScope {
                    TickJob.run(snapshot, duration, it, owner)
                }
            }
        }
    }
}
