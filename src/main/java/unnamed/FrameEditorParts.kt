package unnamed

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The frame editor's lambdas as OverlayUi makes them (by kind), joined to the character manager. The
// editor's poses (Pose) are the packs' poses (PoseType) of the same name; a sticker's box is the pack's PixelRect.

fun Pose.type(): PoseType? = PoseType.entries.firstOrNull { it.name == name }
/**
 * This builds a new PixelRect from the same four edges.
 */
fun StickerFrame.rect() = PixelRect(box.left, box.top, box.right, box.bottom)
/**
 * This builds a new Rect, so later edits to it don't reach the PixelRect.
 */
fun PixelRect.frame() = StickerFrame(Rect(left, top, right, bottom))

/** Setters of the editor's states: kind 0 adds a drag delta to a packed offset, 1 and 2 set the pose, 3 the strength. */
class StateUpdater(private val state: MutableValueState, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Kind 0 adds the Long delta to the packed value as a plain sum. Other kinds store the
        // value as given.
        state.value = if (kind.toInt() == 0) PackedOffset((state.value as PackedOffset).packed + value as Long) else value
        return Unit
    }
}

/** The drag's end (controller form): SuspendTask's phase 1 docks the bubble to the nearer side; kind 2: the stickers given to the poses in order. */
class StateLambda(private val first: Any?, private val second: Any?, private val third: MutableValueState, private val fourth: MutableValueState?, private val kind: Byte = -1) : () -> Any? {
    constructor(controller: ChatViewModel, dragging: MutableValueState, uiState: MutableValueState, dragOffset: MutableValueState) : this(controller, dragging, uiState, dragOffset, -1)

    override fun invoke(): Any? {
        // Kind -1 is the default that the controller constructor uses.
        if (kind.toInt() == -1) {
            SuspendTask(first as ChatViewModel, second as MutableState<Any?>, third as MutableState<Any?>, fourth as MutableState<Any?>).provide()
        } else if (kind.toInt() == 2) {
            // SuspendTask's phase 2 gives the sheet's stickers to the poses (PoseType, PixelRect); the editor keeps them by Pose.
            val assigned = LinkedHashMap<Any?, Any?>()
            SuspendTask(first, assigned, SnapshotState((third.value as List<*>).map { (it as StickerFrame).rect() }), fourth as MutableState<Any?>, 2).provide()
            // A PoseType with no Pose of the same name is skipped.
            for ((pose, rect) in assigned) Pose.values().firstOrNull { it.type() == pose }?.let { (second as PoseFrameMap).put(it, (rect as PixelRect).frame()) }
        }
        return Unit
    }
}

/** A sticker chip's tap (kind 4): hands the sticker on. */
class PickStickerHandler(private val onPick: (Any?) -> Any?, private val sticker: StickerFrame, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onPick.invoke(sticker)
}

/** Kind 2: the picked sticker becomes the selected pose's frame. */
class PoseStickerPicker(private val frames: PoseFrameMap, private val pose: MutableValueState, kind: Byte) : (Any?) -> Any? {
    override fun invoke(sticker: Any?): Any? {
        // The selected pose is cast to Pose and gets the picked sticker as its frame.
        frames.put(pose.value as Pose, sticker as StickerFrame)
        return Unit
    }
}

/** Kind 1: a frame moved or resized in the editor. */
class FrameMoveHandler(private val frames: PoseFrameMap, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(pose: Any?, box: Any?): Any? {
        frames.put(pose as Pose, StickerFrame(box as android.graphics.Rect))
        return Unit
    }
}

/** Re-cuts the pack's source at the slider's strength (SpriteSheetLoader): the new sheet and its stickers. */
class DetectStickersAction(private val scope: UiScope, private val message: MutableValueState, private val repo: CharacterManager, private val id: String, private val strength: MutableValueState, private val sheet: MutableValueState, private val stickers: MutableValueState, pose: MutableValueState) : () -> Any? {
    /**
     * launch returns at once, and the cut runs in the background.
     */
    override fun invoke(): Any? = scope.launch {
        // The slider's float is rounded, so 42.6 cuts at strength 43.
        val split = withContext(Dispatchers.IO) { SpriteSheetLoader(repo, id, (strength.value as Float).roundToInt()).invoke(this) }
        // null means there is no sheet, so the old sheet and stickers stay.
        if (split == null) {
            message.value = "This character has no sheet to cut."
            return@launch
        }
        sheet.value = split.first
        stickers.value = (split.second as List<*>).map { (it as PixelRect).frame() }
        message.value = "Found ${(split.second as List<*>).size} stickers."
    }
}

/** Saves the edited frames and the strength to the pack (SaveOverlayFrames.saveFrames). */
class SaveFramesAction(private val scope: UiScope, private val repo: CharacterManager, private val id: String, private val character: CharacterPack?, private val frames: PoseFrameMap, private val strength: MutableValueState, private val message: MutableValueState) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = scope.launch {
        // With no character loaded, nothing is saved.
        val editor = FrameEditor(character ?: return@launch, 1f)
        // Poses with no frame, or no PoseType of the same name, are not written into the editor.
        for (pose in Pose.values()) frames.get(pose)?.let { editor.frames[pose.type() ?: return@let] = it.rect() }
        SaveOverlayFrames.saveFrames(repo, id, character, editor, strength as MutableState<Float>, message as MutableState<String>)
    }
}

/** Loads the pack and its sheet: the frames of its poses and its background-removal strength. */
class LoadFramesEffect(private val repo: CharacterManager, private val id: String, private val frames: PoseFrameMap, private val character: MutableValueState, private val sheet: MutableValueState, private val strength: MutableValueState, pose: MutableValueState, completion: Any?) : EffectBlock() {
    override suspend fun run() {
        // Info and sheet load one after the other on the IO dispatcher.
        val info = withContext(Dispatchers.IO, loadInfoTask(repo, id))
        val image = withContext(Dispatchers.IO, loadSheetTask(repo, id))
        // Poses the pack has no frame for keep what frames already held.
        for (pose in Pose.values()) (info.frames[pose.type()] as PixelRect?)?.let { frames.put(pose, it.frame()) }
        strength.value = info.bgStrength.toFloat()
        character.value = info
        sheet.value = image
    }
}

/** A sticker chip's label: its number, marked when already used. */
class StickerChipLabel(private val index: Int, private val used: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // index counts from 0, so the first chip reads "#1". A used sticker gets " ✓".
        ComposeText.text(composer, "#" + (index + 1) + if (used) " ✓" else "", EmptyModifier.INSTANCE, 0L, TextUnitKt.sp(12))
        return Unit
    }
}

/** The pose chips (kind 0): one selectable chip per pose. */
class PoseChipsContent(private val pose: Pose, private val onSelect: (Any?) -> Any?, entries: StateCollection, kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (each in Pose.values()) {
            // each is a fresh val per iteration, so every chip selects its own pose.
            val select: () -> Any? = { onSelect.invoke(each) }
            ChipKt.SelectableChip(each == pose, select, ButtonLabel(each.label, 1), null, true, null, null, null, null, composer, 0)
        }
        return Unit
    }
}

/**
 * The frame editor's content: the sheet image (one sheet pixel per dp) taking presses, drags and releases (the
 * pointerInput element's onPress, onDrag, onRelease): a FrameEditor over the current frames applies the press rules.
 */
class FrameEditorContent(private val density: UnitDensity, private val sheet: BitmapImage?, private val frames: PoseFrameMap, private val onPoseChange: (Any?) -> Any?, private val pose: Pose, private val onFrameMove: (Any?, Any?) -> Any?) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // remember keeps this array across recompositions, so the editor made on press survives to
        // drag and release.
        val held = (composer as Composer).remember { arrayOfNulls<FrameEditor>(1) } as Array<FrameEditor?>
        val press: (Any?, Any?) -> Any? = { x, y ->
            val rects = LinkedHashMap<Any, Any>()
            for (p in Pose.values()) frames.get(p)?.let { rects[p.type() ?: return@let] = it.rect() }
            val editor = FrameEditor(CharacterPack("", "", "", false, 0, 0, rects, 0), density.toPx(1f)).also { held[0] = it }
            editor.selected = pose.type()
            editor.press(x as Float, y as Float)
            if (editor.selected != pose.type()) onPoseChange.invoke(Pose.valueOf(editor.selected!!.name))
        }
        // A drag with no press before it, or after a release, does nothing.
        val drag: (Any?, Any?) -> Any? = { dx, dy -> held[0]?.drag(dx as Float, dy as Float) }
        val release: () -> Any? = release@{
            val editor = held[0] ?: return@release Unit
            // The editor is cleared first, so a second release does nothing.
            held[0] = null
            // A press that started no move or resize reports no frame.
            if (editor.dragAction.value == DragAction.NONE) return@release Unit
            editor.release()
            // The frame is reported only after release has applied the final box.
            onFrameMove.invoke(Pose.valueOf(editor.selected!!.name), (editor.frames[editor.selected] as PixelRect).frame().box)
        }
        ComposeIcon.icon(composer, "Image", sheet, "Sheet", ModifierChain.with(EmptyModifier.INSTANCE, ModifierElement("pointerInput", "onPress", press, "onDrag", drag, "onRelease", release)))
        return Unit
    }
}

/** FrameEditor's restart. */
class FrameEditorRestart(private val sheet: BitmapImage, private val frames: PoseFrameMap, private val pose: Pose, private val onPoseChange: (Any?) -> Any?, private val onFrameMove: (Any?, Any?) -> Any?, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Setting bit 0 of changed forces the restarted call to recompose.
        OverlayUi.FrameEditor(sheet, frames, pose, onPoseChange, onFrameMove, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** PoseSelector's restart (kind 2). */
class PoseSelectorRestart(private val entries: StateCollection, private val pose: Pose, private val onSelect: (Any?) -> Any?, private val changed: Int, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OverlayUi.PoseSelector(entries, pose, onSelect, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** StickerDetectionPanel's restart. */
class StickerPanelRestart(private val frames: PoseFrameMap, private val pose: Pose, private val stickers: List<*>, private val strength: Float, private val onStrength: (Any?) -> Any?, private val onDetect: () -> Any?, private val onPick: (Any?) -> Any?, private val onAssign: () -> Any?, private val onSave: () -> Any?, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OverlayUi.StickerDetectionPanel(frames, pose, stickers, strength, onStrength, onDetect, onPick, onAssign, onSave, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}
