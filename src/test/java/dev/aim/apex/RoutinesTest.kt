package dev.aim.apex

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import dev.aim.apex.overlay.ApexOverlayService
import dev.aim.apex.tasks.RoutineReceiver
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings
import unnamed.DeadlineCalculator
import unnamed.DeleteRoutineJob
import unnamed.Routine
import unnamed.RoutineStore
import unnamed.StatusLevel
import unnamed.TasksViewModel

@RunWith(RobolectricTestRunner::class)
class RoutinesTest {
    private lateinit var app: ApexApplication
    /**
     * Getters, because [app] is only assigned in setUp.
     */
    private val store get() = app.container.routineStore
    private val scheduler get() = app.container.routineScheduler
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * One hour in milliseconds: 60 × 60 × 1000.
     */
    private val hour = 3_600_000L

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as ApexApplication
        // Exact alarms are allowed by default; one test turns this off to check the fallback.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ShadowSettings.setCanDrawOverlays(true)
        // Default device state is screen on and unlocked, so a due routine opens the overlay
        // rather than waiting.
        screen(on = true, locked = false)
    }

    private fun screen(on: Boolean, locked: Boolean) {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(on)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(locked)
    }

    /**
     * Every routine runs at 08:30 every day unless [once] gives a single date.
     */
    private fun routine(id: String, next: Long?, pending: Long? = null, once: LocalDate? = null) =
        Routine(id, "Routine $id", "what is new", "task $id", DeadlineCalculator(8, 30, DeadlineCalculator.everyDay, once),
            true, next, pending, false, null, null)

    private fun saved(id: String) = runBlocking { store.findById(id) }!!

    /** Sends the intent a PendingIntent of the app holds to the registered receiver and waits until it finishes. */
    private fun deliver(operation: PendingIntent) {
        val done = CountDownLatch(1)
        app.sendOrderedBroadcast(shadowOf(operation).savedIntent, null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = done.countDown()
        }, null, 0, null, null)
        val end = System.currentTimeMillis() + 10_000
        // Receivers run on the main looper, so it is idled between short waits, for up to 10
        // seconds.
        while (!done.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals("receiver finished", 0, done.count)
    }

    /**
     * 77 is the notification id the tests read for waiting routines; getNotification gives null
     * when none is posted.
     */
    private fun dueNotification(): Notification = notifications.getNotification(77)

    /**
     * first throws if no action has that title, which fails the test.
     */
    private fun action(title: String): PendingIntent = dueNotification().actions.first { it.title == title }.actionIntent

    @Test
    fun routineIsSavedEncryptedAndReadBack() {
        val r = routine("a", System.currentTimeMillis() + hour)
        runBlocking { store.saveRoutine(r) }
        val file = File(app.filesDir, "routines.enc")
        val text = file.readText()
        // The file holds no plain routine text and not even a field name.
        assertFalse(text.contains("what is new") || text.contains("Routine a") || text.contains("schedule"))
        assertEquals(listOf(r), RoutineStore(file, app.container.crypto).readRoutines())

        // A changed byte fails authentication, and the store starts empty.
        file.writeText(text.substring(0, 20) + (if (text[20] == 'A') 'B' else 'A') + text.substring(21))
        // A read that fails authentication yields an empty list rather than throwing.
        assertEquals(emptyList<Routine>(), RoutineStore(file, app.container.crypto).readRoutines())
    }

    @Test
    fun alarmIsSetForTheNextRunAndCancelledWhenDisabledOrWithoutOne() {
        val next = System.currentTimeMillis() + hour
        scheduler.scheduleAlarm(routine("a", next))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(next, alarm.triggerAtMs)
        // An exact alarm, firing at the routine's next run.
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        assertEquals("dev.aim.apex.routine.DUE", shadowOf(alarm.operation!!).savedIntent.action)

        // Scheduling a disabled copy cancels the alarm set above.
        scheduler.scheduleAlarm(Routine.copy(routine("a", next), false, null, null, false, null, null, 64))
        assertTrue(alarms.scheduledAlarms.isEmpty())
        scheduler.scheduleAlarm(routine("a", next))
        // A routine with no next run also cancels its alarm.
        scheduler.scheduleAlarm(routine("a", null))
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // Without exact-alarm permission an alarm is still set, with a heuristic window.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        scheduler.scheduleAlarm(routine("a", next))
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarms.peekNextScheduledAlarm()!!.windowLengthMs)
    }

    @Test
    fun dueWithTheScreenOnOpensTheOverlayForTheRoutine() {
        // Due one second ahead, but the alarm's intent is delivered at once without waiting.
        val r = routine("a", System.currentTimeMillis() + 1000)
        runBlocking { store.saveRoutine(r) }
        scheduler.scheduleAlarm(r)
        deliver(alarms.peekNextScheduledAlarm()!!.operation!!)
        val started = shadowOf(app).nextStartedService
        assertEquals(ApexOverlayService::class.java.name, started.component!!.className)
        assertEquals("a", started.getStringExtra("routine_id"))
        // No waiting notification is posted when the overlay can open.
        assertNull(notifications.getNotification(77))

        // A disabled routine's alarm does nothing.
        runBlocking { store.saveRoutine(Routine.copy(r, false, null, null, false, null, null, 64)) }
        // Delivered directly, as a stored routine is disabled while an alarm still fires.
        deliver(scheduler.buildRoutineIntent("a", "dev.aim.apex.routine.DUE"))
        assertNull(shadowOf(app).nextStartedService)
        // A disabled routine is not advanced either.
        assertEquals(r.nextAt, saved("a").nextAt)
    }

    @Test
    fun dueWhileLockedDefersTheRoutineAndNotifies() {
        screen(on = true, locked = true)
        val r = routine("a", System.currentTimeMillis() + 1000)
        runBlocking { store.saveRoutine(r) }
        scheduler.scheduleAlarm(r)
        val before = System.currentTimeMillis()
        deliver(alarms.peekNextScheduledAlarm()!!.operation!!)

        val deferred = saved("a")
        // pendingSince is the delivery time, and the next run is computed from it and re-armed.
        assertTrue(deferred.pendingSince!! >= before)
        assertEquals(DeadlineCalculator.nextRunMillis(r.schedule, deferred.pendingSince!!), deferred.nextAt)
        assertEquals(deferred.nextAt, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
        assertEquals("Routine waiting: Routine a", dueNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(listOf("Resume", "Cancel"), dueNotification().actions.map { it.title.toString() })
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun resumeAllApprovesTheWaitingRoutinesAndOpensTheOverlay() {
        val now = System.currentTimeMillis()
        runBlocking {
            // a and b have waited an hour; c is not waiting.
            store.saveRoutine(routine("a", now + hour, pending = now - hour))
            store.saveRoutine(routine("b", now + hour, pending = now - hour))
            store.saveRoutine(routine("c", now + hour))
        }
        // Screen off and locked, so the check posts a notification instead of opening the overlay.
        screen(on = false, locked = true)
        runBlocking { scheduler.checkDueRoutines(now) }
        // Several waiting routines share one notification titled with their count.
        assertEquals("2 routines waiting", dueNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        screen(on = true, locked = false)
        deliver(action("Resume all"))
        assertTrue(saved("a").approved && saved("b").approved)
        assertFalse(saved("c").approved)
        assertNull(notifications.getNotification(77))
        // One overlay start per approved routine, a before b. The sequence ends when no started
        // service is left.
        assertEquals(listOf("a", "b"), generateSequence { shadowOf(app).nextStartedService }.map { it.getStringExtra("routine_id") }.toList())
    }

    @Test
    fun cancelAdvancesTheRoutineAndDisablesOneWithNoFurtherRun() {
        screen(on = false, locked = true)
        val now = System.currentTimeMillis()
        // Its only date was yesterday, so cancelling leaves no next run.
        val once = routine("once", now - 1000, once = LocalDate.now().minusDays(1))
        runBlocking { store.saveRoutine(once); scheduler.checkDueRoutines(now) }
        deliver(action("Cancel"))
        val cancelled = saved("once")
        assertFalse(cancelled.enabled)
        assertNull(cancelled.nextAt)
        assertNull(cancelled.pendingSince)
        assertEquals("Cancelled", cancelled.lastResult)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // A daily routine cancelled while waiting stays enabled; its next run moves past now and
        // its alarm is re-armed.
        val daily = routine("daily", now - 1000, pending = now - 1000)
        runBlocking { store.saveRoutine(daily) }
        deliver(scheduler.buildRoutineIntent("daily", "dev.aim.apex.routine.CANCEL"))
        val advanced = saved("daily")
        assertTrue(advanced.enabled)
        assertTrue(advanced.nextAt!! > now)
        assertEquals(advanced.nextAt, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
    }

    @Test
    fun checkingDueRoutinesPersistsTheirStateRearmsAlarmsAndNotifiesWhileLocked() {
        screen(on = false, locked = true)
        val now = System.currentTimeMillis()
        runBlocking {
            store.saveRoutine(routine("due", now - 1000))
            store.saveRoutine(routine("later", now + hour))
        }
        // Only routines due at [now] are returned.
        val pending = runBlocking { scheduler.checkDueRoutines(now) }
        assertEquals(listOf("due"), pending.map { it.id })

        // A fresh store reads the file, so the state was written to disk, not just held in memory.
        val reread = RoutineStore(File(app.filesDir, "routines.enc"), app.container.crypto).readRoutines().associateBy { it.id }
        // pendingSince keeps the original due time, not [now], while the next run counts from
        // [now].
        assertEquals(now - 1000, reread["due"]!!.pendingSince)
        assertEquals(DeadlineCalculator.nextRunMillis(reread["due"]!!.schedule, now), reread["due"]!!.nextAt)
        assertNull(reread["later"]!!.pendingSince)
        // Both alarms are armed: the due routine's next run and the later routine's unchanged one.
        assertEquals(setOf(reread["due"]!!.nextAt, now + hour), alarms.scheduledAlarms.map { it.triggerAtMs }.toSet())
        assertNotNull(notifications.getNotification(77))
    }

    @Test
    fun deletingARoutineRemovesItAndItsAlarm() {
        val now = System.currentTimeMillis()
        val (a, b) = routine("a", now + hour) to routine("b", now + 2 * hour)
        runBlocking { store.saveRoutine(a); store.saveRoutine(b) }
        scheduler.scheduleAlarm(a)
        scheduler.scheduleAlarm(b)
        val tasks = TasksViewModel(app.container)
        runBlocking { DeleteRoutineJob(tasks, "a", 1).invoke(this) }
        assertEquals(listOf(b), RoutineStore(File(app.filesDir, "routines.enc"), app.container.crypto).readRoutines())
        assertEquals(listOf(b), tasks.routines.value)
        // Only b's alarm remains after a is deleted.
        assertEquals(listOf(now + 2 * hour), alarms.scheduledAlarms.map { it.triggerAtMs })
        assertEquals("\u2713 Routine deleted" to StatusLevel.SUCCESS, tasks.status.value)
    }

    @Test
    fun nextRunFollowsTheScheduleRules() {
        val zone = ZoneId.systemDefault()
        fun millis(t: LocalDateTime) = t.atZone(zone).toInstant().toEpochMilli()
        // A Saturday at 12:00.
        val saturdayNoon = LocalDateTime.of(2026, 12, 12, 12, 0)

        // Weekdays skip the weekend; a time already passed today moves to the next day.
        assertEquals(millis(LocalDateTime.of(2026, 12, 14, 8, 30)),
            DeadlineCalculator.nextRunMillis(DeadlineCalculator(8, 30, DeadlineCalculator.weekdays, null), millis(saturdayNoon)))
        // Every day at 08:30, already passed at noon, so the next run is Sunday 08:30.
        assertEquals(millis(LocalDateTime.of(2026, 12, 13, 8, 30)),
            DeadlineCalculator.nextRunMillis(DeadlineCalculator(8, 30, DeadlineCalculator.everyDay, null), millis(saturdayNoon)))
        // 18:00 is still ahead on a weekend day, so it runs the same day.
        assertEquals(millis(LocalDateTime.of(2026, 12, 12, 18, 0)),
            DeadlineCalculator.nextRunMillis(DeadlineCalculator(18, 0, DeadlineCalculator.weekends, null), millis(saturdayNoon)))
        // A once-date in the past has no next run, one ahead runs on its date.
        assertNull(DeadlineCalculator.nextRunMillis(DeadlineCalculator(8, 30, emptySet<Int>(), LocalDate.of(2026, 12, 11)), millis(saturdayNoon)))
        // A once-date needs no week days. The constructor rejects an empty day set only without
        // one (below).
        assertEquals(millis(LocalDateTime.of(2026, 12, 20, 8, 30)),
            DeadlineCalculator.nextRunMillis(DeadlineCalculator(8, 30, emptySet<Int>(), LocalDate.of(2026, 12, 20)), millis(saturdayNoon)))

        assertEquals("Weekdays at 08:30", DeadlineCalculator.describe(DeadlineCalculator(8, 30, DeadlineCalculator.weekdays, null)))
        // Days print in week order whatever the set order (1 is Mon, 3 is Wed), and minutes are
        // zero-padded.
        assertEquals("Mon, Wed at 07:05", DeadlineCalculator.describe(DeadlineCalculator(7, 5, setOf(3, 1), null)))
        // Hours must be 0 to 23; 24 is rejected.
        assertEquals("bad time", runCatching { DeadlineCalculator(24, 0, DeadlineCalculator.everyDay, null) }.exceptionOrNull()!!.message)
        assertEquals("no days", runCatching { DeadlineCalculator(8, 0, emptySet<Int>(), null) }.exceptionOrNull()!!.message)
    }
}
