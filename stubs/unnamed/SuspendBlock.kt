// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under the name whose create takes a nullable completion.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendBlock(completion: Continuation<Any?>?) : ResumeLoop(completion) {
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation?, Any?) has not been overridden")
}
