/*
 * Keeps at most one Session open, driven by Main-source snapshots: type 4 launches an acquire,
 * type 5 launches a release, and other types are ignored. Opening hands the Session to the
 * collector; closing hands it a Release wrapping that Session and then clears the field.
 */
package unnamed

import kotlinx.coroutines.launch

class SessionGuard : ServiceBase(), PointerEventNode {

    lateinit var semaphore: EventCollector
    var session: Session? = null

    suspend fun acquireSession() {
        if (session == null) {
            val holder = Session()
            // Held before the emit suspends, so a second type 4 snapshot finds it.
            session = holder
            semaphore.acquire(holder)
        }
    }

    suspend fun releaseSession() {
        val holder = session
        if (holder != null) {
            semaphore.acquire(Release(holder))
            session = null
        }
    }

    /**
     * Non-suspending counterpart of releaseSession, called from onStop and onDestroy.
     */
    fun releaseNow() {
        val holder = session
        if (holder != null) {
            semaphore.releaseNow(Release(holder))
            session = null
        }
    }

    override fun onSchedule(snapshot: ItemSnapshot, source: ItemSnapshotSource, delay: Long) {
        if (source != ItemSnapshotSource.Main) return
        when (snapshot.type) {
            4 -> coroutineScope.launch { acquireSession() }
            5 -> coroutineScope.launch { releaseSession() }
        }
    }

    override fun onStop() = releaseNow()

    override fun onDestroy() = releaseNow()
}
