package unnamed

import android.graphics.PointF
import android.graphics.Rect

/**
 * The overlay's state (OverlayUi reads it as OverlayUiState, whose fields it sets on creation): the chat panel and the notes and chats it
 * lists, the status pill, the bubble's side and position, the menu's actions, the keyboard's inset.
 */
data class ChatState(
    @JvmField val status: ChatStatus = ChatStatus.READY,
    @JvmField val request: ChatRequest? = null,
    @JvmField val notes: List<Any> = emptyList(),
    @JvmField val chats: List<Any> = emptyList(),
    /** Whether the assistant is shown. */
    @JvmField val visible: Boolean = false,
    /** The card shown besides a chat: an answer (AnswerPanel), a confirm or an error card. */
    @JvmField val panel: Any? = null,
    /** The status pill: "Ready", "Screen access off", "<app> · <category>". */
    @JvmField val statusDetails: String = "Ready",
    @JvmField val dragging: Boolean = false,
    @JvmField val side: EdgeSide = EdgeSide.RIGHT,
    /** The bubble's centre on the screen. */
    @JvmField val position: PointF = PointF(),
    /** The x of the edge the bubble docks to. */
    @JvmField val anchorX: Float = 0f,
    /** The bubble's height as a fraction of the usable area. */
    @JvmField val anchor: Float = 0.5f,
    @JvmField val keyboardHeight: Int = 0,
    @JvmField val safeArea: Rect = Rect(),
    @JvmField val screenWidth: Int = 0,
    @JvmField val screenHeight: Int = 0,
    @JvmField val actions: List<QuickAction> = emptyList(),
    @JvmField val orbitLayout: MenuLayout = MenuLayout.RING,
    @JvmField val limitedContext: Boolean = false,
    @JvmField val offline: Boolean = false,
    @JvmField val reduceMotion: Boolean = false,
    @JvmField val voice: Any? = null,
    @JvmField val showReply: Boolean = false,
    @JvmField val expanded: Boolean = false,
    @JvmField val fullScreen: Boolean = false,
    /** The toast shown over the overlay, with its tone; cleared by its timer. */
    @JvmField val toast: Pair<String, Tone>? = null,
    /** The routines the Routines card lists. */
    @JvmField val routines: List<Routine> = emptyList(),
) : OverlayUiState() {
    /**
     * Runs on every construction, copy() included, so the OverlayUiState fields always follow this
     * state's values.
     */
    init {
        val base = this as OverlayUiState
        base.dragging = dragging
        base.expanded = expanded
        base.fullScreen = fullScreen
        base.offline = offline
        // limitedContext is what the base calls degraded.
        base.degraded = limitedContext
        // The id comes from the pair's hash, so the same text and tone give the same id.
        base.toast = toast?.let { ToastMessage(it.hashCode().toLong(), it.first, it.second) }
        // READY, COLLAPSED and EXPANDING all show as IDLE.
        base.status = when (status) {
            ChatStatus.THINKING -> AssistantStatus.THINKING
            ChatStatus.RESPONDING -> AssistantStatus.RESPONDING
            ChatStatus.LISTENING -> AssistantStatus.LISTENING
            else -> AssistantStatus.IDLE
        }
        // A ResponseContent is passed through as it is; any other panel, or none, gives no
        // response.
        base.response = when (panel) {
            is ConfirmRequest -> ConfirmationResponse(panel)
            is ErrorInfo -> ErrorResponse(panel)
            is AnswerPanel -> AnswerResponse(panel.text)
            is ResponseContent -> panel
            else -> null
        }
        // RING stays RING, LEFT and RIGHT become COLUMN, any other placement becomes ARC.
        base.orbitLayout = if (orbitLayout == MenuLayout.RING) OrbitLayout.RING else if (orbitLayout == MenuLayout.LEFT || orbitLayout == MenuLayout.RIGHT) OrbitLayout.COLUMN else OrbitLayout.ARC
        // Matched by name: an EdgeSide with no ScreenSide of the same name throws
        // IllegalArgumentException.
        base.side = ScreenSide.valueOf(side.name)
        base.actions = actions
        base.position = Vec2(position.x, position.y)
        base.safeArea = ScreenRect(safeArea.left, safeArea.top, safeArea.right, safeArea.bottom)
        base.screenHeight = screenHeight
        base.keyboardHeight = keyboardHeight
        base.anchorX = anchorX
        // The status line is handed over as a one-element list.
        base.statusDetails = listOf(statusDetails)
    }

    /** The reply card (ApexTask's name for the panel). */
    val reply: Any? get() = panel

    /**
     * menu() always sets expanded; copy() takes every field as a positional argument for the Java
     * callers.
     */
    companion object {
        /** The menu's state as ApexTask's overlay-menu kind builds it. */
        fun menu(
            phase: ChatStatus, side: EdgeSide, anchor: Float, edgeX: Int, area: Rect, screenWidth: Int, screenHeight: Int,
            actions: List<QuickAction>, placement: MenuLayout, reply: Any?, status: String, limitedContext: Boolean,
            offline: Boolean, reduceMotion: Boolean, voice: Any?, showReply: Boolean,
        ) = ChatState(
            status = phase, side = side, anchor = anchor, anchorX = edgeX.toFloat(), safeArea = area, screenWidth = screenWidth,
            screenHeight = screenHeight, actions = actions, orbitLayout = placement, panel = reply, statusDetails = status,
            limitedContext = limitedContext, offline = offline, reduceMotion = reduceMotion, voice = voice,
            showReply = showReply, expanded = true,
        )

        /**
         * The compiled copy$default as the Java callers reach it: each set bit of [mask] keeps a field; the
         * arguments stand for the fields of bits 0-4 (status, dragging, side, position, anchorX), 8 (keyboardHeight)
         * and 10 (anchor); the others are kept.
         */
        @JvmStatic
        fun copy(
            s: ChatState, status: ChatStatus?, dragging: Boolean, side: EdgeSide?, position: PointF?, anchorX: Float,
            keyboardHeight: Int, anchor: Float?, a7: Any?, a8: Boolean, a9: Any?, a10: Any?, a11: Boolean, mask: Int,
        ): ChatState {
            // A set bit keeps the old field. Mask 22 (bits 1, 2, 4) keeps dragging, side and
            // anchorX; status, position, keyboardHeight and anchor come from the arguments, and a
            // null one of those three nullable arguments throws.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                status = if (keep(0)) s.status else status!!, dragging = if (keep(1)) s.dragging else dragging,
                side = if (keep(2)) s.side else side!!, position = if (keep(3)) s.position else position!!,
                anchorX = if (keep(4)) s.anchorX else anchorX, keyboardHeight = if (keep(8)) s.keyboardHeight else keyboardHeight,
                anchor = if (keep(10)) s.anchor else anchor!!,
            )
        }
    }
}

/** The menu's state as ApexTask's overlay-menu kind builds it (OverlayUiState with its named arguments). */
fun OverlayUiState(
    phase: ChatStatus, side: EdgeSide, anchor: Float, edgeX: Int, area: android.graphics.Rect, screenWidth: Int, screenHeight: Int,
    actions: List<QuickAction>, placement: MenuLayout, reply: Any?, status: String, limitedContext: Boolean,
    offline: Boolean, reduceMotion: Boolean, voice: Any?, showReply: Boolean,
) = ChatState.menu(phase, side, anchor, edgeX, area, screenWidth, screenHeight, actions, placement, reply, status, limitedContext, offline, reduceMotion, voice, showReply)
