package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that checks connectivity, creates a client and streams the answer, retrying with
 * backoff, and switches once to a lighter model when Gemini reports busy.
 */
class GeminiRequestRetry(
    val repo: ModelConfig,
    val request: PromptRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * These fields keep the locals across suspensions. State 1 is client creation, 2 streaming, 3
     * backoff delay and 4 the settings read.
     */
    var modelName: String? = null
    var result: BooleanFlag? = null
    var lastError: SourcedException? = null
    var retryCount: Int = 0
    var state: Byte = 0
    var collector: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flow = p1 as FlowCollector<Any?>
        return (create(p2 as Continuation<Any?>, flow) as GeminiRequestRetry).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val candidate = GeminiRequestRetry(repo, request, completion)
        candidate.collector = value
        return candidate
    }

    override fun invokeSuspend(value: Any?): Any? {
        val flowCollector = this.collector as FlowCollector<Any?>
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val repo = this.repo
        var error: SourcedException? = null
        var activeModel: String? = null
        var settingsResult: Any? = null
        var nextRetry = 0
        var pendingModel: String? = null
        var retries = 0
        var flag: BooleanFlag? = null
        var client: Any? = null
        var step: Int
        // Internal steps: 0 retry, 2 fresh attempt, 3 stream, 4 done, 5 busy decision, 1 handle a
        // failure.
        when (state.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val connectivityManager = repo.services.connectivityManager as ConnectivityManager?
                val caps = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                val hasInternet = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                if (!hasInternet) {
                    // Thrown before any attempt, so being offline is never retried.
                    throw SourcedException(ChatRole.OFFLINE, "You're offline. AiMi needs internet for answers.")
                }
                pendingModel = null
                step = 2
            }
            1 -> {
                retries = retryCount
                flag = result
                activeModel = modelName
                try {
                    ResultKt.throwOnFailure(value)
                    client = value
                    step = 3
                } catch (f: SourcedException) {
                    error = f
                    step = 1
                }
            }
            2 -> {
                retries = retryCount
                flag = result
                activeModel = modelName
                try {
                    ResultKt.throwOnFailure(value)
                    step = 4
                } catch (f: SourcedException) {
                    error = f
                    step = 1
                }
            }
            3 -> {
                nextRetry = retryCount
                pendingModel = modelName
                ResultKt.throwOnFailure(value)
                step = 0
            }
            4 -> {
                error = lastError
                activeModel = modelName
                ResultKt.throwOnFailure(value)
                settingsResult = value
                step = 5
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (step != 1) {
                when (step) {
                    0 -> retries = nextRetry
                    // The count resets for the first attempt and for the model switch, so the
                    // lighter model gets its own three retries.
                    2 -> retries = 0
                    3 -> {
                        try {
                            val flowResult = (client as AssistantProvider).stream(request)
                            // flag is checked when a failure is handled; once it is true, the
                            // error is rethrown without retrying.
                            val forwarding = ForwardingCollector(flag!!, flowCollector, 1)
                            this.collector = flowCollector
                            this.modelName = activeModel
                            this.result = flag
                            this.retryCount = retries
                            this.state = 2
                            if (flowResult.collect(forwarding, this) === suspended) {
                                return suspended
                            }
                            step = 4
                        } catch (f: SourcedException) {
                            error = f
                            step = 1
                        }
                        continue
                    }
                    4 -> return UnitValue.INSTANCE
                    else -> {
                        // Busy Gemini: fall back once to the lighter model before giving up
                        val settings = settingsResult as ApexSettings
                        val retryable = ModelConfig.BUSY_CODES
                        val failure = error!!
                        val code = failure.source
                        val contains = retryable.contains(code)
                        val gemini = BackendType.GEMINI
                        // activeModel is null only for the default model, so the switch happens at
                        // most once and never when the lighter model is already set.
                        if (contains && activeModel == null && settings.backend == gemini &&
                            !CandidateUtils.areEqual(settings.model, "gemini-2.5-flash-lite")
                        ) {
                            pendingModel = "gemini-2.5-flash-lite"
                            step = 2
                            continue
                        }
                        // Busy codes that cannot switch models get a user-facing message; other
                        // errors are rethrown unchanged.
                        if (retryable.contains(code) && settings.backend == gemini) {
                            throw SourcedException(
                                code,
                                "Gemini is busy right now. AiMi tried again and with a lighter model; please try again in a minute."
                            )
                        }
                        throw failure
                    }
                }

                // Start a new attempt
                flag = BooleanFlag()
                try {
                    this.collector = flowCollector
                    this.modelName = pendingModel
                    this.result = flag
                    this.lastError = null
                    this.retryCount = retries
                    this.state = 1
                    client = repo.createClient(pendingModel, this)
                } catch (f: SourcedException) {
                    error = f
                    activeModel = pendingModel
                    step = 1
                    continue
                }
                if (client === suspended) {
                    return suspended
                }
                activeModel = pendingModel
                step = 3
                continue
            }

            // The attempt failed: give up once output was emitted or the error is not retryable
            val failure = error!!
            // The error is also rethrown when its code is not marked retryable.
            if (flag!!.value || !failure.source.retryable) {
                throw failure
            }
            // At most three retries per model: retries 0, 1 and 2 wait before attempts two to four.
            if (retries < 3) {
                // Exponential backoff with a random offset
                nextRetry = retries + 1
                // Backoff doubles: 1000, 2000 and 4000 ms, each plus a random offset.
                val delayMs = RandomSource.DEFAULT.nextValue() + (1000L shl retries)
                this.collector = flowCollector
                this.modelName = activeModel
                this.result = null
                this.lastError = null
                this.retryCount = nextRetry
                this.state = 3
                if (TaskScheduler.delay(delayMs, this) !== suspended) {
                    pendingModel = activeModel
                    step = 0
                    continue
                }
            } else {
                val holder = repo.settings
                this.collector = flowCollector
                this.modelName = activeModel
                this.result = null
                this.lastError = failure
                this.retryCount = retries
                this.state = 4
                // Settings are read only after retries run out, to decide whether to switch
                // models.
                settingsResult = FlowUtil.first(holder.value as Flow<ApexSettings>, this)
                if (settingsResult !== suspended) {
                    step = 5
                    continue
                }
            }
            return suspended
        }
    }
}
