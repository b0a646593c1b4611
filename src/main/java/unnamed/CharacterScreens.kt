package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The character screen (reached from settings): every pack, the built-in ones first, the active one marked, each
 * with "Use", "Adjust frames" and "Delete character" (not for built-in packs), then "Upload character" and the
 * last message. [changed] is written after each change to the packs, so the screen shows them again.
 */
object CharacterScreens {
    @JvmStatic
    fun list(manager: CharacterManager, scope: CoroutineScope, changed: MutableValueState, message: String?, onUpload: () -> Any?, onAdjust: (Any?) -> Any?, onBack: () -> Any?, composer: Any?) {
        // Reading changed here ties the screen to it, so each bump shows the packs again.
        changed.value
        val active = manager.state.value.profile.id
        // Adds one to the held Int; only the change matters, not the number.
        val bump = { changed.value = changed.value as Int + 1 }
        ComposeLayout.emit(composer, EmptyModifier.INSTANCE, null, { c: Any?, _: Any? ->
            ComposeButton.button(c, onBack, EmptyModifier.INSTANCE, true, ColorKt.backIconContent)
            ComposeText.text(c, "Characters", EmptyModifier.INSTANCE, 0L, TextUnitKt.sp(20))
            for (pack in manager.packs) {
                (c as Composer).startReplaceGroup(pack.id.hashCode())
                ComposeLayout.emit(c, EmptyModifier.INSTANCE, null, { row: Any?, _: Any? ->
                    ComposeText.text(row, pack.name + if (pack.id == active) " · active" else "", EmptyModifier.INSTANCE, 0L, TextUnitKt.sp(16))
                    // Use is disabled for the active pack; the refresh and bump move the active
                    // mark.
                    ComposeButton.button(row, { manager.setActive(pack.id); manager.refresh(); bump() }, EmptyModifier.INSTANCE, pack.id != active, ActionCommand(1))
                    ComposeButton.button(row, { onAdjust.invoke(pack.id) }, EmptyModifier.INSTANCE, true, ActionCommand(3))
                    ComposeButton.button(row, {
                        // Removal runs on the IO dispatcher; bump comes only after it has
                        // finished.
                        scope.launch { withContext(Dispatchers.IO, removeEntryTask(manager, pack.id)); bump() }
                    }, EmptyModifier.INSTANCE, !pack.builtIn, ActionCommand(4))
                }, RowScopeInstance.INSTANCE, "testTag", pack.id)
                c.endReplaceGroup()
            }
            ComposeButton.button(c, onUpload, EmptyModifier.INSTANCE, true, ActionCommand(2))
            if (message != null) ComposeText.text(c, message, EmptyModifier.INSTANCE, 0L, TextUnitKt.sp(13))
        }, null)
    }
}
