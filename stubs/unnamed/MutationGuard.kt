// Stand-in: Compose foundation's MutatorMutex (the current mutation and the mutex mutations run under).
package unnamed

import java.util.concurrent.atomic.AtomicReference

class MutationGuard {
    val current = AtomicReference<ActiveMutation?>(null)
    val mutex = Mutex()
}
