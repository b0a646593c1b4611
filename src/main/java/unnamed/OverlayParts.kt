package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// The overlay's and its cards' lambdas as OverlayUi and ComposeHelpers make them (by kind), joined to
// the overlay service. Effects are compiled suspend blocks: invoke(scope, continuation).

/** A LaunchedEffect block: the suspend body run on the effect's scope. */
abstract class EffectBlock : (Any?, Any?) -> Any? {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Kind 0: the expansion follows `expanded` (at once while dragging). */
class ExpandEffect(private val dragging: Boolean, private val expansion: FloatAnimatable, private val uiState: MutableValueState, completion: Any?, kind: Byte) : EffectBlock() {
    /**
     * snapTo jumps to the value with no animation: 1 when expanded, 0 when collapsed.
     */
    override suspend fun run() = expansion.snapTo(if ((uiState.value as OverlayUiState).expanded) 1f else 0f)
}

/** Kind 15: the done pose shows for a moment after each new toast; kind 16 follows an interaction source. */
class StateEffect(private val source: Any?, private val target: ValueState, completion: Any?, private val kind: Byte) : EffectBlock() {
    override suspend fun run() {
        // Only kind 15 acts, and only while a toast is shown.
        if (kind.toInt() == 15 && (source as MutableValueState).value.let { it is OverlayUiState && it.toast != null }) {
            (target as MutableValueState).value = true
            // 1500 ms, so the done pose shows for 1.5 s before target goes back to false.
            delay(1500)
            target.value = false
        }
    }
}

/** Kind 2: the toast hides after a while. */
class ToastTimerEffect(private val visible: ValueState, completion: Any?, kind: Byte) : EffectBlock() {
    override suspend fun run() {
        // After 2.5 s the toast hides. If the effect is cancelled first, visible keeps its value.
        delay(2500)
        (visible as MutableValueState).value = false
    }
}

/** graphicsLayer blocks faded by the expansion: kind 0 the scrim, 1 the status pill, 2 the panel. */
class FadeLayerBlock(val expansion: FloatAnimatable, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(layer: Any?): Any? = Unit
}

/** A tap on the scrim (kind 3) closes the overlay's panel. */
class DismissPointerHandler(val controller: ChatViewModel, kind: Byte) : PointerInputEventHandler {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The panel consumes taps, so they don't reach the scrim. */
object ConsumeTapsHandler : PointerInputEventHandler {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** A quick action's tap (kind 0) runs its action. */
class ActionClickHandler(private val controller: ChatViewModel, private val action: QuickAction, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = controller.onQuickAction(action)
}

/** The avatar's double tap (kind 8) closes the overlay. */
class CloseHandler(private val controller: ChatViewModel, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = controller.close()
}

/** The avatar's drag start (kind 3). */
class DragStartHandler(private val dragging: MutableValueState, kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        dragging.value = true
        return Unit
    }
}

/** Kind 3: the panel's offset { } block. */
class PanelOffsetBlock(val panel: PanelBounds, kind: Byte) : (Any?) -> Any? {
    /**
     * Packs x into the high 32 bits and y into the low 32. The mask keeps a negative top from
     * filling the high half; for example, left 3 and top -1 give 0x00000003FFFFFFFF.
     */
    override fun invoke(density: Any?): Any? = (panel.left.toLong() shl 32) or (panel.top.toLong() and 0xffffffffL)
}

/** Kind 1: the panel's measured height (px) kept in the state. */
class HeightRecorder(private val height: MutableFloat, kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        // The low 32 bits of the packed size are the height; for example, 0x0000043800000320 gives
        // 800.
        height.value = ((size as Long) and 0xffffffffL).toFloat()
        return Unit
    }
}

/** The full-screen toggle the panel's content reads through PanelLocals.FULL_SCREEN_CONTROL. */
class FullScreenControl(@JvmField val toggle: () -> Any?, @JvmField val fullScreen: Boolean)

object PanelLocals {
    @JvmField val FULL_SCREEN_CONTROL = ProvidableLocal(null)
}

/** The answer panel's body: the answer, or the confirm or error card. */
class ResponsePanelContent(private val response: ResponseContent, private val controller: ChatViewModel, private val palette: OverlayPalette, private val height: Float, uiState: MutableValueState) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val colors = ChatColors(palette.contentColor, palette.contentColor, palette.mutedText)
        when (response) {
            is ConfirmationResponse -> ComposeHelpers.ConfirmRequestCard(response.request, controller, colors, height, c, 0)
            is ErrorResponse -> ComposeHelpers.ErrorInfoCard(response.error, controller, colors, c, 0)
            is MenuState -> ComposeHelpers.MenuCard(response, controller, colors, c, 0)
            is RoutinesPanel -> AnimationUtils.RoutineEditor(controller, c.consume(ThemeColorsKey.LOCAL) as ThemeColors, height, ValueProvider { controller.dismissCard() }, c, 0)
            is ListPanel -> {
                ComposeText.text(c, response.title, EmptyModifier.INSTANCE, palette.contentColor, TextUnitKt.sp(16))
                // An empty list shows a single "Nothing yet" line instead of an empty card.
                response.lines.ifEmpty { listOf("Nothing yet") }.forEach { ComposeText.text(c, it, EmptyModifier.INSTANCE, palette.contentColor, TextUnitKt.sp(14)) }
                ComposeButton.button(c, { controller.dismissCard() }, EmptyModifier.INSTANCE, true, textContent("Close"))
            }
            is AnswerResponse -> {
                val panel = controller.uiState.value.panel as? AnswerPanel
                // The question field shows only before a question is asked and while nothing is
                // loading.
                if (panel != null && panel.question.isEmpty() && !panel.loading) {
                    // The question asked from the menu's Ask: typed, then asked about the screen the menu was opened on.
                    val question = c.remember { SnapshotState("") } as SnapshotState
                    ComposeTextField.field(c, question.value as String, Consumer { question.value = it }, EmptyModifier.INSTANCE, true, textContent("Ask AiMi"), null)
                    // Ask stays disabled while the text is blank, so ask never receives a question
                    // that is only whitespace.
                    ComposeButton.button(c, { controller.ask(question.value as String, controller.askScreen) }, EmptyModifier.INSTANCE, (question.value as String).isNotBlank(), textContent("Ask"))
                } else {
                    if (panel != null) ComposeText.text(c, panel.question, EmptyModifier.INSTANCE, palette.mutedText, TextUnitKt.sp(13))
                    ComposeText.text(c, response.text, EmptyModifier.INSTANCE, palette.contentColor, TextUnitKt.sp(14))
                }
                // The local defaults to null, so this cast fails unless a FullScreenControl is
                // provided above this panel.
                val control = c.consume(PanelLocals.FULL_SCREEN_CONTROL) as FullScreenControl
                ComposeButton.button(c, control.toggle, EmptyModifier.INSTANCE, true, textContent(if (control.fullScreen) "Exit full screen" else "Full screen"))
            }
        }
        return Unit
    }
}

/** The Chats and Notes shortcuts' panel: its title and a line for each chat or note. */
class ListPanel(@JvmField val title: String, @JvmField val lines: List<String>) : ResponseContent

/** The Routines shortcut's panel: the routine editor. */
object RoutinesPanel : ResponseContent

/** OverlayContent's restart. */
class OverlayContentRestart(private val controller: ChatViewModel, private val metrics: OverlayMetrics, private val systemDark: Boolean, private val appearance: MutableFlowState, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Setting bit 1 forces this restart to recompose instead of skipping.
        OverlayUi.OverlayContent(controller, metrics, systemDark, appearance, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The card buttons (ChatViewModel, kind): 16 cancel, 17 confirm, 18 Chats, 19 Notes, 20 Routines, 21-22 open the app (its settings), 23 screen access, 24 dismiss. */
class ChatCallback(private val vm: ChatViewModel, private val kind: Byte) : Callback {
    override fun invoke(): Any? {
        // Kinds 21, 22 and any other kind not listed open MainActivity.
        when (kind.toInt()) {
            16 -> vm.cancel()
            17 -> vm.confirm()
            18 -> vm.openList(true)
            19 -> vm.openList(false)
            20 -> vm.openRoutines()
            // NEW_TASK is required when the context starting the activity is not itself an
            // activity.
            23 -> vm.overlay.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            24 -> vm.dismissCard()
            else -> vm.overlay.startActivity(Intent(vm.overlay, dev.aim.apex.MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

/** The error card's fix button (kind 17): the fix opens the app's settings. */
class PairCallback(private val vm: ChatViewModel, private val error: ErrorInfo, kind: Byte) : Callback {
    override fun invoke(): Any? {
        // The card closes first, whatever fix it offers.
        vm.dismissCard()
        // Kind 21 takes ChatCallback's default branch, which opens MainActivity.
        if (error.fix == FixAction.OPEN_SETTINGS) ChatCallback(vm, 21).invoke()
        return Unit
    }
}

/** A "More" item's tap (kind 1): the screen's action of that id runs. */
class MenuItemCallback(private val vm: ChatViewModel, private val item: MenuItem, kind: Byte) : Callback {
    /**
     * When no screen action has that id, the tap does nothing.
     */
    override fun invoke(): Any? = vm.screenActions().firstOrNull { it.id == item.kind }?.let(vm::onQuickAction)
}

/** The "Private mode" switch (kind 6): saves the setting. */
class PrivateModeCallback(private val vm: ChatViewModel, kind: Byte) : ValueCallback {
    /**
     * Only privateMode changes; the other settings are copied as they are.
     */
    override fun invoke(on: Any?): Any? = SetupSettings.update(vm.scope, vm.services) { it.copy(privateMode = on as Boolean) }
}

/** ConfirmRequestCard's restart (kind 6). */
class RestartCallback(private val request: ConfirmRequest, private val vm: ChatViewModel, private val colors: ChatColors, private val height: Float, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ComposeHelpers.ConfirmRequestCard(request, vm, colors, height, composer as Composer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** ErrorInfoCard's (kind 6) and MenuCard's (kind 7) restart. */
class CardRestartCallback(private val card: Any, private val vm: ChatViewModel, private val colors: ChatColors, private val changed: Int, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        if (kind.toInt() == 6) ComposeHelpers.ErrorInfoCard(card as ErrorInfo, vm, colors, c, MiscHelpers.updateChangedFlags(changed or 1))
        else ComposeHelpers.MenuCard(card as MenuState, vm, colors, c, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The drawWithCache block of a screen's background (kind 5). */
class BackgroundDrawer(val layers: Int, kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}

object ActionBubbleKt {
    /** A quick action's bubble around the character, shown while the actions are. */
    @JvmStatic
    fun ActionBubble(action: QuickAction, position: Vec2, center: Vec2, index: Int, visible: Boolean, dragging: Boolean, palette: OverlayPalette, size: Float, onClick: () -> Any?, composer: UiComposer, changed: Int) {
        // While the actions are hidden or the character is being dragged, no button is composed,
        // so none can be tapped mid-drag.
        if (visible && !dragging) ComposeButton.button(composer, onClick, EmptyModifier.INSTANCE, true, ButtonLabel(action.label, 1))
    }
}

object ActionButtons {
    /** A card's button: icon and label; enabled unless told. */
    @JvmStatic
    fun button(label: String, icon: VectorIcon?, colors: ChatColors, primary: Boolean, enabled: Boolean, outlined: Boolean, onClick: Callback, composer: Composer, changed: Int, defaults: Int) {
        // Bit 16 of defaults means enabled was not passed, and then the button is enabled.
        ComposeButton.button(composer, onClick, EmptyModifier.INSTANCE, defaults and 16 != 0 || enabled, ButtonLabel(label, 1))
    }

    /** A card's header: title, subtitle and a close button. */
    @JvmStatic
    fun sectionHeader(title: String, subtitle: String, colors: ChatColors, onClose: Callback, modifier: Any?, composer: Composer, changed: Int, defaults: Int) {
        ComposeText.text(composer, title, EmptyModifier.INSTANCE, colors.primaryText, TextUnitKt.sp(16))
        ComposeText.text(composer, subtitle, EmptyModifier.INSTANCE, colors.secondaryText, TextUnitKt.sp(12))
        ComposeButton.button(composer, onClose, EmptyModifier.INSTANCE, true, ButtonLabel("Close", 1))
    }

    @JvmStatic
    fun defaultColors(colors: ChatColors, composer: Composer): FieldColors = FieldColors()
}

object ColorPalette {
    @JvmField val warning = PaletteColors.warningColor
}

object MenuIcons {
    /** The icon of a "More" item's kind. */
    @JvmStatic
    fun iconFor(kind: String): VectorIcon = VectorBuilder.named("Rounded.$kind")
}
