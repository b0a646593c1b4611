package dev.aim.apex.overlay

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnswerListener
import unnamed.ApexSettings
import unnamed.ApexTask
import unnamed.ChatStatus
import unnamed.ChatViewModel
import unnamed.ComposeHost
import unnamed.DisplayInfo
import unnamed.EdgeSide
import unnamed.HandleSize
import unnamed.ImeInsetsListener
import unnamed.MutableFlowState
import unnamed.OverlayMetrics
import unnamed.OverlayUi
import unnamed.OverlayHandleView
import unnamed.SettingsApplier
import unnamed.UiKt

/**
 * The overlay over other apps: the edge handle and the overlay window (the character, its menu, the answer panel and
 * cards), each added through the WindowManager; it follows the settings and stops without overlay permission.
 */
class ApexOverlayService : Service() {
    /** The overlay's controller: its state, asks the AI model and shows the answer. */
    lateinit var controller: ChatViewModel
    @JvmField var settings = ApexSettings()
    lateinit var wm: WindowManager
    @JvmField var handleView: OverlayHandleView? = null
    @JvmField var handleParams: WindowManager.LayoutParams? = null
    /** The overlay window and its layout. */
    @JvmField var panelView: ComposeHost? = null
    @JvmField var panelParams: WindowManager.LayoutParams? = null
    /** The handle's window, where the character's bubble sits (ApexTask's name). */
    val layoutParams: WindowManager.LayoutParams? get() = handleParams
    /** The bubble's height as a fraction of the usable area. */
    val bubble get() = unnamed.Bubble(settings.edgeY)
    @JvmField var handleShown = false
    @JvmField var panelShown = false
    @JvmField var handleDragged = false
    private val scope = MainScope()
    /** Reads the answers aloud, when that setting is on. */
    private lateinit var speech: TextToSpeech

    override fun onCreate() {
        super.onCreate()
        wm = getSystemService(WindowManager::class.java)
        controller = ChatViewModel(UiKt.appGraph(this))
        controller.overlay = this
        speech = TextToSpeech(this, null)
        // QUEUE_FLUSH drops an answer still being read, so only the latest one is heard.
        controller.answerListener = AnswerListener { speech.speak(it, TextToSpeech.QUEUE_FLUSH, null, "answer") }
        // These three registrations are undone in onDestroy.
        instance = this
        instances.add(this)
        running.value = true
        // Each stored settings value goes to SettingsApplier for as long as the service's scope
        // lives.
        scope.launch { controller.services.settings.data.collect(SettingsApplier(this@ApexOverlayService)) }
        // The routines that came due run, the others waiting get their alarms (ApexTask's sync kind).
        controller.scope.launch { ApexTask(controller, 8.toByte())(this) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without overlay permission no window can be added. The service stops and is not
        // restarted by the system.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return START_NOT_STICKY
        }
        // A routine that came due or was resumed runs through the controller.
        intent?.getStringExtra(EXTRA_ROUTINE_ID)?.let { id -> controller.scope.launch { controller.runRoutines(listOf(id)) } }
        // START_STICKY lets the system recreate the service after it is killed. The intent is then
        // null, so no routine runs again.
        return START_STICKY
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density

    /** The screen's size and the area free of system bars and cutouts. */
    fun displayInfo(): DisplayInfo {
        val metrics = wm.currentWindowMetrics
        val bounds = metrics.bounds
        // getInsetsIgnoringVisibility keeps the area the same whether the bars are shown or
        // hidden.
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
        // Example: a 1080×2400 screen with a 100 px status bar and a 48 px navigation bar gives
        // the area (0, 100, 1080, 2352).
        val area = Rect(bounds.left + insets.left, bounds.top + insets.top, bounds.right - insets.right, bounds.bottom - insets.bottom)
        return DisplayInfo(area, bounds.width(), bounds.height())
    }

    fun geometry(): DisplayInfo = displayInfo()

    /**
     * TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission. TRANSLUCENT lets the
     * windows be see-through.
     */
    private fun overlayParams(width: Int, height: Int, flags: Int) = WindowManager.LayoutParams(
        width, height, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, flags, PixelFormat.TRANSLUCENT,
    )

    /** Adds the edge handle at the side and height of the settings; without overlay permission the service stops. */
    fun showHandle() {
        if (!Settings.canDrawOverlays(this)) {
            stopSelf()
            return
        }
        val view = OverlayHandleView(this, this)
        // The 0×0 size is replaced by applyHandle before the view is added.
        val params = overlayParams(0, 0, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        handleView = view
        handleParams = params
        applyHandle()
        val area = displayInfo().usableArea
        // edgeY places the window's centre as a fraction of the usable height. Example: top 100,
        // height 2000, edgeY 0.5 and a 200 px window give y = 100 + 1000 − 100 = 1000. maxOf keeps
        // the range valid when the area is lower than the window, since coerceIn throws for min >
        // max.
        params.y = (area.top + settings.edgeY * area.height() - params.height / 2f).toInt().coerceIn(area.top, maxOf(area.top, area.bottom - params.height))
        wm.addView(view, params)
        handleShown = true
        controller.uiState.update { it.copy(status = ChatStatus.COLLAPSED, side = settings.dockSide) }
    }

    /** Theme, side and size of the settings on the handle. */
    private fun applyHandle() {
        val view = handleView ?: return
        val params = handleParams ?: return
        // Visual sizes in dp; the window around the handle is larger so it is easier to grab.
        val (width, height) = when (settings.handleSize) {
            HandleSize.SMALL -> 7f to 64f
            HandleSize.MEDIUM -> 10f to 80f
            HandleSize.LARGE -> 14f to 104f
        }
        view.setTheme(settings.theme)
        view.setSide(settings.dockSide)
        view.setVisualWidthPx(dp(width))
        view.setVisualHeightPx(dp(height))
        // Example for MEDIUM: 10 dp wide gives a window 10 × 1.6 + 12 = 28 dp wide, and 80 dp high
        // gives 96 dp.
        params.width = dp(width * 1.6f + 12f).toInt()
        params.height = dp(height + 16f).toInt()
        // With RIGHT gravity, params.x counts from the right edge, so the same offset works on
        // both sides.
        params.gravity = Gravity.TOP or (if (settings.dockSide == EdgeSide.RIGHT) Gravity.RIGHT else Gravity.LEFT)
        view.invalidate()
    }

    /** Re-applies the settings to the handle and the open overlay window. */
    fun refreshPanel() {
        applyHandle()
        // updateViewLayout throws for a view that is not attached, so a failure here is ignored.
        handleView?.let { view -> runCatching { wm.updateViewLayout(view, handleParams) } }
        controller.uiState.update { it.copy(side = settings.dockSide) }
        panelView?.invalidate()
    }

    /** The handle let go at [rawX]: it docks to the nearer edge, and its side and height are kept in the settings. */
    fun onHandleDropped(rawX: Float) {
        val params = handleParams ?: return
        val info = displayInfo()
        // Released in the left half of the full screen width docks left; otherwise it docks right.
        val side = if (rawX < info.width / 2f) EdgeSide.LEFT else EdgeSide.RIGHT
        val area = info.usableArea
        // The inverse of the placement in showHandle, kept within 0..1. Example: y 1000, height
        // 200, top 100 and area height 2000 give 0.5. maxOf(1, …) avoids division by zero.
        val edgeY = ((params.y + params.height / 2f - area.top) / maxOf(1, area.height())).coerceIn(0f, 1f)
        // The in-memory settings change first, so applyHandle uses the new side at once; the store
        // is written afterwards.
        settings = settings.copy(dockSide = side, edgeY = edgeY)
        applyHandle()
        handleView?.let { runCatching { wm.updateViewLayout(it, params) } }
        scope.launch { controller.services.settings.update { it.copy(dockSide = side, edgeY = edgeY) } }
    }

    /** While the overlay is open the handle is hidden. */
    fun setExpanded(expanded: Boolean) = onMain {
        handleView?.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    /** Runs [block] on the main thread, where the windows live (the controller's jobs run elsewhere). */
    private fun onMain(block: () -> Unit) {
        // Windows must be changed on the thread that added them. Off the main thread the block is
        // posted and runs after this returns.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    /** Adds the overlay window (the character, its menu, the panel and cards); the keyboard's inset moves the panel. */
    fun openPanel(): Unit = onMain {
        // A call while the window is open does nothing, so it is never added twice.
        if (panelShown) return@onMain
        val host = ComposeHost(this)
        val params = overlayParams(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
        params.gravity = Gravity.TOP or Gravity.LEFT
        // ADJUST_NOTHING stops the keyboard from resizing the window. The inset reaches
        // ImeInsetsListener instead.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        host.setOnApplyWindowInsetsListener(ImeInsetsListener(this))
        val appearance = MutableFlowState(controller.services.characters.state.value)
        // Night mode is read once at open; a later change applies only at the next open.
        val dark = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        host.setContent { composer, _ -> OverlayUi.OverlayContent(controller, OverlayMetrics(resources.displayMetrics.density), dark, appearance, composer, 0) }
        panelView = host
        panelParams = params
        wm.addView(host, params)
        panelShown = true
    }

    /** Removes the overlay window and shows the handle again. */
    fun closePanel() = onMain {
        // removeView may throw if the window is already gone; dispose still runs.
        panelView?.let { runCatching { wm.removeView(it) }; it.dispose() }
        panelView = null
        panelShown = false
        setExpanded(false)
        controller.uiState.update { it.copy(status = ChatStatus.COLLAPSED, visible = false, expanded = false) }
    }

    override fun onDestroy() {
        scope.cancel()
        speech.shutdown()
        // Each view is removed on its own, so a failure on one does not keep the other.
        panelView?.let { runCatching { wm.removeView(it) } }
        handleView?.let { runCatching { wm.removeView(it) } }
        handleShown = false
        panelShown = false
        instances.remove(this)
        if (instance === this) instance = null
        // Another instance may still be registered, so running follows the list rather than being
        // set to false.
        running.value = instances.isNotEmpty()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The extra naming the routine the overlay is opened for. */
        const val EXTRA_ROUTINE_ID = "routine_id"

        /** The running overlay service, or null (typed tasks act for it). */
        @JvmStatic
        @Volatile
        var instance: ApexOverlayService? = null

        /** The running services (the code also reads them as registry). */
        @JvmField
        val instances = ArrayList<ApexOverlayService>()
        /**
         * The same list object under a second name; a change through either name is seen by both.
         */
        @JvmField
        val registry = instances

        /** Whether the overlay runs; the setup screen shows it. */
        @JvmField
        val running = MutableStateFlow(false)

        /** Starts the overlay for a routine that came due or was resumed. */
        @JvmStatic
        fun showOverlay(context: Context, routineId: String) {
            context.startService(Intent(context, ApexOverlayService::class.java).putExtra(EXTRA_ROUTINE_ID, routineId))
        }

        @JvmStatic
        fun start(context: Context) {
            context.startService(Intent(context, ApexOverlayService::class.java))
        }
    }
}
