/*
 * Runs one action for `TasksViewModel` as a coroutine body, with `kind` choosing the action. Kind
 * 0 deletes a shot and refreshes the shots panel. Kind 1 deletes a routine, cancels its alarm,
 * reloads routines and reports success. Any other kind routes `input` as a command, falling back
 * to local parsing, then either starts a `TaskLaunchJob` or executes the route.
 */
package unnamed

import android.app.AlarmManager
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DeleteRoutineJob(private val owner: TasksViewModel, private val input: String, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> run {
                owner.shotStore.delete(input)
                // The list is re-read after the delete, so the panel shows what the store now
                // holds.
                val list = owner.shotStore.getAll()
                // Only a `ShotsPanel` gets the new list; any other panel leaves the state as it
                // was.
                owner.state.update { s ->
                    when (val cur = s.panel) {
                        is ShotsPanel -> s.copy(panel = cur.copy(shots = list))

                        else -> s
                    }
                }
            }
            1 -> run {
                owner.services.routineStore.updateRoutines(RoutineRemoval(input, 4))
                val scheduler = owner.services.routineScheduler
                try {
                    // A failure here, such as a missing service, is swallowed, so the reload and
                    // status message still run.
                    scheduler.app.getSystemService(AlarmManager::class.java)
                        .cancel(scheduler.buildRoutineIntent(input, "dev.aim.apex.routine.DUE"))
                } catch (e: Throwable) {
                    // Cancelling the alarm is best effort.
                }
                owner.reloadRoutines()
                owner.showStatus("\u2713 Routine deleted", StatusLevel.SUCCESS)
            }
            else -> run {
                val routed = try {
                    owner.route(input, owner.routingConfig)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so a cancelled coroutine doesn't fall through to
                    // local parsing.
                    throw e
                } catch (e: Exception) {
                    Log.w("APEX/Tasks", "routing failed; local parse (${e.javaClass.simpleName})")
                    CommandParser.parseCommand(input)
                }
                // `NoAction` clears the pending flag and hands the input to a kind-3 launch job in
                // the owner's scope, returning before `executeRoute`.
                if (routed is NoAction) {
                    owner.routingPending = false
                    owner.scope.launch(block = TaskLaunchJob(owner, input, 3))
                    return
                }
                owner.executeRoute(routed, input)
            }
        }
    }

}
