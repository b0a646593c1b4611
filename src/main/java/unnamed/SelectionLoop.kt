package unnamed

class SelectionLoop(
    private val variant: Byte,
    private val owner: Any,
) {
    /**
     * Variant 0 runs the selection loop with owner as a SelectionState; any other variant waits
     * for one item and hands its duration to owner as a Consumer.
     */
    suspend fun invoke(scope: ScopedTimeoutDensity) {
        when (variant.toInt()) {
            0 -> loopSelection(scope)
            else -> awaitTick(scope)
        }
    }

    private suspend fun loopSelection(scope: ScopedTimeoutDensity) {
        val state0 = owner as TrackedPointer
        val first = ContinuationFlow.awaitFirstItem(scope)
        state0.selected = first.id
        state0.duration = first.position
        while (true) {
            // Each pass suspends until the next Main snapshot; disabled items are dropped before
            // matching, so a disabled selection counts as gone.
            val snapshot = scope.suspendUntilReady(ItemSnapshotSource.Main)
            val items = snapshot.items.filter { it.pressed }

            // Pick the current selection if still available, otherwise the first item.
            val match = items.firstOrNull { it.id == state0.selected } ?: items.firstOrNull()
            match?.let {
                state0.selected = it.id
                state0.duration = it.position
            }
            // The check comes after the match so a non-empty list always keeps a selection; an
            // empty one ends the loop for good.
            if (items.isEmpty()) {
                // Nothing is left to select: clear the selection and stop.
                state0.selected = -1L
                return
            }
        }
    }

    private suspend fun awaitTick(scope: ScopedTimeoutDensity) {
        val item = ContinuationFlow.awaitFirstItem(scope)
        // The duration is copied before the item is released, so only the copy outlives it.
        val duration = item.position
        item.consume()
        val owner0 = owner as Consumer
        owner0.accept(Duration(duration))
        ContinuationFlow.run(scope, ItemSnapshotSource.Main)?.consume()
    }
}
