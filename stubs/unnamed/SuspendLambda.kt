// Stands for kotlin.coroutines.jvm.internal.SuspendLambda. Its invokeSuspend takes a Result, which the
// Kotlin subclasses here override as Any?, so it runs on ResumeLoop, kotlin's resume loop over its Continuation.
package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambda(val arity: Int, completion: Continuation<Any?>?) : ResumeLoop(completion) {
    constructor() : this(0, null)

    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation, Any?) has not been overridden")
}
