package unnamed

import android.app.AlarmManager
import kotlinx.coroutines.CoroutineScope

/**
 * The routine deletion of the first commit's DeleteRoutineJob (still whole in pending/); its shot
 * deletion and task routing variants wait there for the issues that bring those parts in.
 */
class DeleteRoutineJob(private val owner: TasksViewModel, private val input: String, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> run {
                // The stored routine is removed before its alarm is cancelled, so a failed cancel
                // still leaves the routine deleted.
                owner.services.routineStore.updateRoutines(RoutineRemoval(input, 4))
                val scheduler = owner.services.routineScheduler
                try {
                    // The intent is rebuilt from the same id and action so that cancel matches the
                    // one used when the alarm was scheduled.
                    scheduler.app.getSystemService(AlarmManager::class.java)
                        .cancel(scheduler.buildRoutineIntent(input, "dev.aim.apex.routine.DUE"))
                } catch (e: Throwable) {
                    // Cancelling the alarm is best effort.
                }
                owner.reloadRoutines()
                owner.showStatus("\u2713 Routine deleted", StatusLevel.SUCCESS)
            }
        }
    }

}
