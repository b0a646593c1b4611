package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Settings saved from the screens: the assistant turned on (setup's Start), setup finished (Continue), one setting changed. */
object SetupSettings {
    @JvmStatic
    fun update(scope: CoroutineScope, container: AppContainer, transform: (ApexSettings) -> ApexSettings): Job =
        scope.launch { container.settings.update(transform) }

    /**
     * copy keeps every other setting and changes only enabled. finish does the same for
     * onboardingDone.
     */
    @JvmStatic
    fun enable(scope: CoroutineScope, container: AppContainer): Job = update(scope, container) { it.copy(enabled = true) }

    @JvmStatic
    fun finish(scope: CoroutineScope, container: AppContainer): Job = update(scope, container) { it.copy(onboardingDone = true) }
}
