/*
 * Keeps routine alarms in line with the stored routines and tells the user about routines that
 * came due while the phone was locked. checkDueRoutines updates the stored routines and sets or
 * cancels an AlarmManager alarm for each one. It then posts one grouped notification for routines
 * that have a pendingSince time. Every alarm and notification action is a broadcast to
 * RoutineReceiver built by buildRoutineIntent.
 */
package unnamed

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.PowerManager
import android.util.Log

import dev.aim.apex.ApexApplication
import dev.aim.apex.R
import dev.aim.apex.tasks.RoutineReceiver

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoutineAlarmScheduler(val app: ApexApplication, val repository: RoutineStore) {

    suspend fun checkDueRoutines(nowMillis: Long): List<Routine> {
        // The stored list is replaced by what LoadRequest(nowMillis) returns, before it is read
        // back.
        repository.updateRoutines { LoadRequest(nowMillis).invoke(it) as List<Routine> }
        val due = repository.loadRoutines()
        due.forEach { scheduleAlarm(it) }
        // Pending routines are returned even when no notification is shown.
        val pending = due.filter { it.pendingSince != null }
        if (pending.isNotEmpty() && !isScreenOnUnlocked()) showDueNotification(pending)
        return pending
    }

    fun scheduleAlarm(routine: Routine) {
        val pending = buildRoutineIntent(routine.id, "dev.aim.apex.routine.DUE")
        // Any exception from AlarmManager, including a missing service, is caught and only logged.
        reportAlarm(runCatching {
            val nextAt = routine.nextAt
            // A cancel matches the alarm set earlier because buildRoutineIntent gives the same
            // action and id the same request code.
            if (!routine.enabled || nextAt == null) {
                app.getSystemService(AlarmManager::class.java).cancel(pending)
            } else if (canScheduleExact()) {
                app.getSystemService(AlarmManager::class.java).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAt, pending)
            } else {
                app.getSystemService(AlarmManager::class.java).setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAt, pending)
            }
        })
    }

    private fun reportAlarm(result: Result<Unit>) {
        result.exceptionOrNull()?.let { Log.w("APEX/Routines", "alarm not set (${it.javaClass.simpleName})") }
    }

    /**
     * Anything thrown while asking counts as not allowed, so scheduling falls back to the inexact
     * call.
     */
    fun canScheduleExact(): Boolean = runCatching { app.getSystemService(AlarmManager::class.java).canScheduleExactAlarms() }.getOrDefault(false)

    fun isScreenOnUnlocked(): Boolean {
        val power = app.getSystemService(PowerManager::class.java)
        val keyguard = app.getSystemService(KeyguardManager::class.java)
        // A missing power service counts as screen off. A missing keyguard service counts as
        // unlocked.
        return power?.isInteractive == true && keyguard?.isKeyguardLocked != true
    }

    fun showDueNotification(routines: List<Routine>) {
        val manager = app.getSystemService(NotificationManager::class.java) ?: return
        // The channel must exist before notify posts on it.
        prepare()
        val first = routines.first()
        val count = routines.size
        val title = if (count == 1) "Routine waiting: ${first.name}" else "$count routines waiting"
        // For example, one routine pending since 14:05 reads "Due 14:05." and one with no
        // pendingSince reads "Due earlier." Three routines show their names joined by commas.
        val text = if (count == 1) "Due ${first.pendingSince?.let { SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it)) } ?: "earlier"}. Resume runs it when you unlock." else routines.joinToString(", ") { it.name }
        val builder = Notification.Builder(app, "apex_routines")
            .setSmallIcon(R.drawable.ic_stat_apex_mascot)
            .setColor(app.getColor(R.color.aimi_black))
            .setContentTitle(title)
            .setContentText(text)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
        if (count == 1) {
            builder.addAction(Notification.Action.Builder(null, "Resume", buildRoutineIntent(first.id, "dev.aim.apex.routine.RESUME")).build())
            builder.addAction(Notification.Action.Builder(null, "Cancel", buildRoutineIntent(first.id, "dev.aim.apex.routine.CANCEL")).build())
        } else {
            // Grouped actions send "*" as the routine id.
            builder.addAction(Notification.Action.Builder(null, "Resume all", buildRoutineIntent("*", "dev.aim.apex.routine.RESUME")).build())
            builder.addAction(Notification.Action.Builder(null, "Cancel all", buildRoutineIntent("*", "dev.aim.apex.routine.CANCEL")).build())
        }
        // A failure to post is dropped without logging.
        runCatching { manager.notify(ROUTINE_NOTIFICATION_ID, builder.build()) }
    }

    /** Makes the routines' notification channel, before alarms and their notification. */
    fun prepare() {
        app.getSystemService(NotificationManager::class.java)?.createNotificationChannel(NotificationChannel("apex_routines", "AiMi routines", NotificationManager.IMPORTANCE_HIGH).apply { description = "Routines that came due while the phone was locked" })
    }

    fun cancelNotification() { app.getSystemService(NotificationManager::class.java)?.cancel(ROUTINE_NOTIFICATION_ID) }

    /**
     * The request code is the hash of action plus id, so each action and routine pair has its own
     * PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras.
     */
    fun buildRoutineIntent(routineId: String, action: String): PendingIntent = PendingIntent.getBroadcast(app, (action + routineId).hashCode(), Intent(app, RoutineReceiver::class.java).setAction(action).putExtra("routine_id", routineId), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

}

/**
 * Fixed id: each post replaces the previous routine notification, and cancelNotification removes
 * it.
 */
private const val ROUTINE_NOTIFICATION_ID = 77
