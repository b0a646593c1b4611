// kotlinx.coroutines launchSharing's parts: the SharingStarted command for a subscription count (transformLatest
// body), dropWhile { it != START } as a flow, and the { count > 0 } predicate.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll

class SubscriberCommand(private val started: SharingStarted, completion: Any?) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SharingCommand>, count: Int) =
        collector.emitAll(started.command(MutableStateFlow(count)))
}

class StepCheck(arity: Int, completion: Any?, kind: Int) : suspend (SharingCommand) -> Boolean {
    override suspend fun invoke(command: SharingCommand) = command != SharingCommand.START
}

class DataSource(upstream: Flow<SharingCommand>, predicate: StepCheck, kind: Int) : Flow<SharingCommand> by upstream.dropWhile(predicate)

class CountCheck(arity: Int, completion: Any?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int) = count > 0
}
