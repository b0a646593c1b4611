package unnamed

// The frame editor's lambdas as OverlayUi makes them (R8-merged, by kind); the character issue joins detection,
// loading and saving to the character packs.

/** Setters of the editor's states: kind 0 adds a drag delta to a packed offset, 1 and 2 set the pose, 3 the strength. */
class StateUpdater(private val state: MutableValueState, private val kind: Byte) : Callback1 {
    override fun invoke(value: Any?): Any? {
        state.value = if (kind.toInt() == 0) PackedOffset((state.value as PackedOffset).packed + value as Long) else value
        return Unit
    }
}

/** The drag's end (controller form): SuspendTask's phase 1 docks the bubble to the nearer side; kind 2 (auto-assign) is the character issue's. */
class StateLambda(private val first: Any?, private val second: Any?, private val third: MutableValueState, private val fourth: MutableValueState?, private val kind: Byte = -1) : Callback0 {
    constructor(controller: ChatViewModel, dragging: MutableValueState, uiState: MutableValueState, dragOffset: MutableValueState) : this(controller, dragging, uiState, dragOffset, -1)

    override fun invoke(): Any? {
        if (kind.toInt() == -1) {
            SuspendTask(first as ChatViewModel, second as MutableState2, third as MutableState2, fourth as MutableState2).provide()
        }
        return Unit
    }
}

/** A sticker chip's tap (kind 4): hands the sticker on. */
class PickStickerHandler(private val onPick: Callback1, private val sticker: StickerFrame, kind: Byte) : Callback0 {
    override fun invoke(): Any? = onPick.invoke(sticker)
}

/** Kind 2: the picked sticker becomes the selected pose's frame. */
class PoseStickerPicker(private val frames: PoseFrameMap, private val pose: MutableValueState, kind: Byte) : Callback1 {
    override fun invoke(sticker: Any?): Any? {
        frames.put(pose.value as Pose, sticker as StickerFrame)
        return Unit
    }
}

/** Kind 1: a frame moved or resized in the editor. */
class FrameMoveHandler(private val frames: PoseFrameMap, kind: Byte) : Callback2 {
    override fun invoke(pose: Any?, box: Any?): Any? {
        frames.put(pose as Pose, StickerFrame(box as android.graphics.Rect))
        return Unit
    }
}

/** The sticker detection (the character issue runs it on the sheet). */
class DetectStickersAction(scope: UiScope, private val message: MutableValueState, repo: CharacterManager, id: String, strength: MutableValueState, sheet: MutableValueState, stickers: MutableValueState, pose: MutableValueState) : Callback0 {
    override fun invoke(): Any? = Unit
}

/** Saving the frames (the character issue saves them to the pack). */
class SaveFramesAction(scope: UiScope, repo: CharacterManager, id: String, character: CharacterPack?, frames: PoseFrameMap, strength: MutableValueState, private val message: MutableValueState) : Callback0 {
    override fun invoke(): Any? = Unit
}

/** Loading the character and its sheet (the character issue loads them). */
class LoadFramesEffect(repo: CharacterManager, id: String, frames: PoseFrameMap, character: MutableValueState, sheet: MutableValueState, strength: MutableValueState, pose: MutableValueState, completion: Any?) : EffectBlock() {
    override suspend fun run() = Unit
}

/** A sticker chip's label: its number, marked when already used. */
class StickerChipLabel(private val index: Int, private val used: Boolean) : y80 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeText.text(composer, "#" + (index + 1) + if (used) " ✓" else "", EmptyModifier.INSTANCE, 0L, TextUnitKt.sp(12))
        return Unit
    }
}

/** The pose chips (kind 0): one selectable chip per pose. */
class PoseChipsContent(private val pose: Pose, private val onSelect: Callback1, entries: StateCollection, kind: Byte) : y80 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? {
        for (each in Pose.values()) {
            val select = Callback0 { onSelect.invoke(each) }
            ChipKt.SelectableChip(each == pose, select, ButtonLabel(each.label, 1), null, true, null, null, null, null, composer, 0)
        }
        return Unit
    }
}

/** The frame editor's content: the sheet image (its boxes are dragged by pointer input, not run here). */
class FrameEditorContent(density: UnitDensity, private val sheet: BitmapImage?, frames: PoseFrameMap, onPoseChange: Callback1, pose: Pose, onFrameMove: Callback2) : y80 {
    override fun c(scope: Any?, composer: Any?, changed: Any?): Any? {
        ComposeIcon.icon(composer, "Image", sheet, "Sheet", EmptyModifier.INSTANCE)
        return Unit
    }
}

/** FrameEditor's restart. */
class FrameEditorRestart(private val sheet: BitmapImage, private val frames: PoseFrameMap, private val pose: Pose, private val onPoseChange: Callback1, private val onFrameMove: Callback2, private val changed: Int) : Callback2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OverlayUi.FrameEditor(sheet, frames, pose, onPoseChange, onFrameMove, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** PoseSelector's restart (kind 2). */
class PoseSelectorRestart(private val entries: StateCollection, private val pose: Pose, private val onSelect: Callback1, private val changed: Int, kind: Byte) : Callback2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OverlayUi.PoseSelector(entries, pose, onSelect, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** StickerDetectionPanel's restart. */
class StickerPanelRestart(private val frames: PoseFrameMap, private val pose: Pose, private val stickers: List<*>, private val strength: Float, private val onStrength: Callback1, private val onDetect: Callback0, private val onPick: Callback1, private val onAssign: Callback0, private val onSave: Callback0, private val changed: Int) : Callback2 {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        OverlayUi.StickerDetectionPanel(frames, pose, stickers, strength, onStrength, onDetect, onPick, onAssign, onSave, composer as UiComposer, MiscHelpers.updateChangedFlags(changed or 1))
        return Unit
    }
}
