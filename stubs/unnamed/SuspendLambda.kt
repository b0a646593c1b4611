// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda, whose invokeSuspend/create the code overrides under
// the JVM shapes (invokeSuspend(Object) with raw values, create(completion, value)). It resumes like kotlin's
// BaseContinuationImpl: a failed result reaches invokeSuspend as a Failure, which ResultKt.throwOnFailure throws.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class SuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    constructor() : this(0, null)

    open fun invokeSuspend(value: Any?): Any? = error("invokeSuspend is not written for " + javaClass.name)

    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
            if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (t: Throwable) {
            Result.failure(t)
        }
        completion!!.resumeWith(outcome)
    }
}
