// Stand-in: Compose foundation's MutatorMutex.Mutator (the job of a running mutation).
package unnamed

import kotlinx.coroutines.Job

class ActiveMutation(val job: Job)
