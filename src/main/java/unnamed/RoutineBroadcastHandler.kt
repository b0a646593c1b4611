package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import dev.aim.apex.overlay.ApexOverlayService

/**
 * Handles one routine broadcast (DUE, RESUME, CANCEL) and always finishes
 * the pending result afterwards.
 * RESUME marks routines approved and opens the overlay when the screen is on.
 * CANCEL advances the deadline and records the cancellation.
 * DUE opens the overlay when possible, otherwise reschedules and notifies.
 */
internal class RoutineBroadcastHandler(
    private val context: Context,
    private val intent: Intent,
    private val routineName: String,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    /**
     * pendingResult is finished here on every path, so the caller must not finish it as well.
     */
    suspend operator fun invoke() {
        try {
            // The lookup sits inside try, so a failure here is also logged and the result still
            // finished.
            val locator = UiKt.appGraph(context)
            val store = locator.routineStore
            val controller = locator.routineScheduler
            // One timestamp serves the whole broadcast, so next run, pending time and cancel time
            // agree.
            val now = System.currentTimeMillis()
            when (intent.action) {
                "dev.aim.apex.routine.DUE" -> {
                    // A disabled routine is handled exactly like a deleted one.
                    val snapshot = store.findById(routineName)?.takeIf { it.enabled }
                    when {
                        // A missing or disabled routine ends the DUE handling with no reschedule
                        // or notification.
                        snapshot == null -> Unit

                        // The overlay needs both an unlocked, lit screen and overlay permission;
                        // missing either one defers instead.
                        !controller.isScreenOnUnlocked() ||
                                !Settings.canDrawOverlays(context) -> {
                            // Deferral branch: reschedule, set pending, do not show overlay.
                            val updated = Routine.copy(snapshot, false,
                                DeadlineCalculator.nextRunMillis(snapshot.schedule, now),
                                now, false, null, null, 1824,
                            )
                            // The routine is saved before the alarm and notification, so both use
                            // the rescheduled state.
                            store.saveRoutine(updated)
                            controller.scheduleAlarm(updated)
                            controller.showDueNotification(
                                RoutineMapper.toRoutines(store.loadRoutines())
                            )
                        }

                        else -> ApexOverlayService.showOverlay(context, routineName)
                    }
                }

                "dev.aim.apex.routine.RESUME" -> {
                    // The notification is dismissed before any routine is updated.
                    controller.cancelNotification()
                    // With "*" this covers every waiting routine; ids that have disappeared are
                    // skipped by the lookup below.
                    val ids = routineIds(store, routineName)
                    // Every selected routine is saved as approved before any overlay opens below.
                    ids.forEach { id ->
                        val cur = store.findById(id) ?: return@forEach
                        store.saveRoutine(
                            Routine.copy(cur, false, null, null,
                                true, null, null, 1760,
                            )
                        )
                    }
                    // With the screen off the routines stay approved without an overlay opening.
                    if (controller.isScreenOnUnlocked()) {
                        // Screen-on path: open overlay in approved mode.
                        ids.forEach { id ->
                            ApexOverlayService.showOverlay(context, id)
                        }
                    }
                }

                "dev.aim.apex.routine.CANCEL" -> {
                    controller.cancelNotification()
                    val ids = routineIds(store, routineName)
                    ids.forEach { id ->
                        val cur = store.findById(id) ?: return@forEach
                        // A null next deadline disables the routine below, so a schedule with no
                        // further firing stops rescheduling.
                        val nextFiring = DeadlineCalculator.nextRunMillis(cur.schedule, now)
                        // A routine that is already disabled stays disabled even when its schedule
                        // has another run.
                        val updated = Routine.copy(cur,
                            cur.enabled && nextFiring != null, nextFiring,
                            null, false, now, "Cancelled", 0,
                        )
                        store.saveRoutine(updated)
                        // The alarm is rescheduled from the saved copy, so it uses the advanced
                        // schedule and cleared pending state.
                        controller.scheduleAlarm(updated)
                    }
                }
            }
        } catch (error: Exception) {
            // Failures are only logged so the receiver never crashes the process.
            Log.w("APEX/Routines", "receiver failed (${error.javaClass.simpleName})")
        } finally {
            // Runs on every path, including thrown errors and unknown actions, so the broadcast
            // never stays pending.
            pendingResult.finish()
        }
    }

    // "*" selects every waiting routine, any other name selects just that routine.
    private suspend fun routineIds(store: RoutineStore, name: String): List<String> {
        // "*" turns the command into a bulk action across all waiting routines.
        return if (name == "*") {
            RoutineMapper.toRoutines(store.loadRoutines()).map { it.id }
        } else {
            // Any other name, even an unknown one, gives a one-item list; the later lookup skips
            // it if missing.
            listOf(name)
        }
    }

}
