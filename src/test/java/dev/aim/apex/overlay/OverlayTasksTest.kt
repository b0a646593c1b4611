package dev.aim.apex.overlay

import android.content.Intent
import dev.aim.apex.ApexApplication
import dev.aim.apex.saveSettings
import dev.aim.apex.screencontext.Screens.connect
import dev.aim.apex.screencontext.Screens.node
import dev.aim.apex.startApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowSettings
import unnamed.ApexSettings
import unnamed.ApexTask
import unnamed.DeadlineCalculator
import unnamed.ModelApiServer
import unnamed.Note
import unnamed.Routine
import unnamed.RoutineDraft
import unnamed.RoutineKind
import unnamed.RoutineRepeat

@RunWith(RobolectricTestRunner::class)
class OverlayTasksTest {
    private val server = ModelApiServer()
    private val app: ApexApplication = startApp(server)
    private val store get() = app.container.routineStore
    /**
     * approved defaults to whether the routine is pending; pendingSince null means it is not
     * waiting.
     */
    private fun routine(id: String, pending: Long? = null, approved: Boolean = pending != null) = Routine(id, "Routine $id", "what is new", "{}",
        DeadlineCalculator(8, 30, DeadlineCalculator.everyDay, null), true, 1L, pending, approved, null, null)

    @After
    fun stop() = server.close()

    /**
     * Whether the broadcast led to a service start; runCatching turns waitFor's timeout into
     * false, after 100 tries.
     */
    private fun boot(action: String, settings: ApexSettings, permission: Boolean = true): Boolean {
        ShadowSettings.setCanDrawOverlays(permission)
        saveSettings(app, settings)
        // Earlier starts are cleared so only this broadcast's start counts.
        shadowOf(app).clearStartedServices()
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        return runCatching { waitFor(100) { shadowOf(app).peekNextStartedService() != null } }.isSuccess
    }

    @Test
    fun startAfterRestartWhenOnAllowedAndPermitted() {
        assertTrue(boot(Intent.ACTION_BOOT_COMPLETED, ApexSettings(enabled = true)))
    }

    @Test
    fun noStartAfterRestartWhenOffOrWithoutPermissionButAfterAnUpdate() {
        assertFalse(boot(Intent.ACTION_BOOT_COMPLETED, ApexSettings(enabled = false)))
        assertFalse(boot(Intent.ACTION_BOOT_COMPLETED, ApexSettings(enabled = true), permission = false))
        assertFalse(boot(Intent.ACTION_BOOT_COMPLETED, ApexSettings(enabled = true, startAfterRestart = false)))
        // After an update the service starts even with startAfterRestart off; after a boot that
        // setting is honoured.
        assertTrue(boot(Intent.ACTION_MY_PACKAGE_REPLACED, ApexSettings(enabled = true, startAfterRestart = false)))
    }

    @Test
    fun cancelAndCreateRoutinesFromTheOverlay() {
        val controller = startOverlay().controller
        runBlocking {
            store.saveRoutine(routine("r1", pending = 5L))
            // This call cancels r1, as the asserts show: result "Cancelled" and no longer pending.
            ApexTask(controller, "r1", 6.toByte())(this)
            assertEquals("Cancelled", store.findById("r1")!!.lastResult)
            assertNull(store.findById("r1")!!.pendingSince)
            ApexTask(RoutineDraft(RoutineKind.OPEN_APP, name = "YouTube", hour = 7, minute = 15), controller, 7.toByte())(this)
            assertEquals("\u2713 Routine saved: " + DeadlineCalculator.describe(DeadlineCalculator(7, 15, DeadlineCalculator.everyDay, null)), controller.uiState.value.toast!!.first)
            // r1 plus the routine just saved.
            assertEquals(2, controller.uiState.value.routines.size)
            // An "anything" routine keeps its text to ask, with the ask action.
            ApexTask(RoutineDraft(RoutineKind.ANYTHING, text = "what is new today"), controller, 7.toByte())(this)
            // The task holds only the chat type; the question stays the routine's text to ask.
            assertEquals("{\"t\":\"chat\"}", controller.uiState.value.routines.last().task)
            ApexTask(RoutineDraft(RoutineKind.SMS, name = "+44 7700 900123", text = "On my way"), controller, 7.toByte())(this)
            assertEquals("{\"t\":\"sms\",\"contact\":\"+44 7700 900123\",\"message\":\"On my way\"}", controller.uiState.value.routines.last().task)
            // A days repeat with no days picked is refused with a warning.
            ApexTask(RoutineDraft(RoutineKind.OPEN_APP, repeat = RoutineRepeat.DAYS), controller, 7.toByte())(this)
            assertTrue(controller.uiState.value.toast!!.first.startsWith("\u26a0 "))
        }
    }

    @Test
    fun aRoutineSavedWhileTheRoutinesFileCantBeReadLeavesTheFile() {
        val file = java.io.File(app.filesDir, "routines.enc")
        // An unreadable routines file makes the save fail with an error toast and leaves the file
        // untouched.
        file.writeText("not a routines record")
        val controller = startOverlay().controller
        runBlocking { ApexTask(RoutineDraft(RoutineKind.OPEN_APP, name = "YouTube", hour = 7, minute = 15), controller, 7.toByte())(this) }
        assertEquals("\u2715 Couldn't read routines.enc", controller.uiState.value.toast!!.first)
        assertEquals("not a routines record", file.readText())
    }

    @Test
    fun aResumedRoutineRunsThroughTheOverlayAndNoLongerWaits() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Not approved, so the overlay's start (which runs the approved ones) leaves it to the resume.
        runBlocking { store.saveRoutine(routine("r2", pending = 5L, approved = false)) }
        val service = startOverlay()
        assertNull(runBlocking { store.findById("r2")!!.lastRunAt })
        // A start naming the routine runs it even though it is not approved.
        service.onStartCommand(Intent().putExtra(ApexOverlayService.EXTRA_ROUTINE_ID, "r2"), 0, 2)
        waitFor { runBlocking { store.findById("r2")!!.lastRunAt != null } }
        val done = runBlocking { store.findById("r2")!! }
        assertNull(done.pendingSince)
        // After the run it no longer waits, stays unapproved, has a later next run and a recorded
        // result.
        assertTrue(!done.approved && done.nextAt!! > System.currentTimeMillis() && done.lastResult!!.isNotEmpty())
    }

    @Test
    fun routinesResumedTogetherRunOneAfterAnother() {
        runBlocking {
            for ((id, request) in listOf("r5" to "what is new", "r6" to "what is on today")) {
                store.saveRoutine(Routine(id, "Routine $id", request, "{}", DeadlineCalculator(8, 30, DeadlineCalculator.everyDay, null), true, 1L, 5L, false, null, null))
            }
        }
        val service = startOverlay()
        // Resume all starts the overlay once for each waiting routine.
        for (id in listOf("r5", "r6")) service.onStartCommand(Intent().putExtra(ApexOverlayService.EXTRA_ROUTINE_ID, id), 0, 2)
        waitFor { runBlocking { store.findById("r5")!!.lastRunAt != null && store.findById("r6")!!.lastRunAt != null } }
        // Each result holds its own prompt, so the two runs did not mix.
        assertTrue(runBlocking { store.findById("r5")!!.lastResult!! }.contains("you asked: what is new"))
        assertTrue(runBlocking { store.findById("r6")!!.lastResult!! }.contains("you asked: what is on today"))
    }

    @Test
    fun theOverlayStartingRunsTheApprovedDueRoutines() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        runBlocking {
            store.saveRoutine(routine("r3", pending = 5L))
            store.saveRoutine(routine("r4", pending = 5L, approved = false))
        }
        startOverlay()
        waitFor { runBlocking { store.findById("r3")!!.lastRunAt != null } }
        val waiting = runBlocking { store.findById("r4")!! }
        // The unapproved routine is left waiting, its pendingSince unchanged.
        assertTrue(waiting.lastRunAt == null && waiting.pendingSince == 5L)
    }

    @Test
    fun aNoteRoutineSavedInTheEditorAddsItsTextToTheNoteWhenDue() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        connect(node("android.widget.FrameLayout"))
        val service = startOverlay()
        // A NOTE routine: its name is the note's title and its text is added to the body.
        runBlocking { ApexTask(RoutineDraft(RoutineKind.NOTE, name = "Shopping", text = "buy oat milk"), service.controller, 7.toByte())(this) }
        val id = runBlocking { store.loadRoutines().single().id }
        service.onStartCommand(Intent().putExtra(ApexOverlayService.EXTRA_ROUTINE_ID, id), 0, 2)
        waitFor { runBlocking { store.findById(id)!!.lastRunAt != null } }
        assertEquals("\u2713 Added to Shopping", runBlocking { store.findById(id)!!.lastResult })
        val note = runBlocking { app.container.notes.refresh() }.single() as Note
        assertEquals("Shopping" to "buy oat milk", note.title to note.body)
        // Running a note routine sends no model request.
        assertTrue(server.received.isEmpty())
    }
}
