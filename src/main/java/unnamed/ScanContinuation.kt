/*
 * Walks a table whose metadata array packs one status byte per slot, eight to a Long, and hands
 * the element of each full slot to a YieldScope, one element per resumption. A first run reads the
 * metadata from source and searches from word zero. Each later run restores the saved cursor and
 * continues from the slot after the one emitted last. Before each emit the cursor is stored in the
 * fields and started is set, and sink.current is set to the slot being emitted. The scan ends by
 * returning UnitValue once the last word is used up.
 */
package unnamed

import kotlin.coroutines.Continuation

class ScanContinuation(
    val source: TableSource,
    val sink: SinkTarget,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * These fields keep the scan's local variables across a suspension; started tells
     * invokeSuspend to restore them rather than begin a new scan.
     */
    var collector: Any? = null
    var table: TableSource? = null
    var scanner: SinkTarget? = null
    var words: LongArray? = null
    var last: Int = 0
    var index: Int = 0
    var word: Long = 0
    var length: Int = 0
    var offset: Int = 0
    var started: Boolean = false

    /**
     * Runs a fresh copy made by create, so each call starts with its own cursor rather than this
     * instance's saved state.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val yieldScope = scope as YieldScope?
        return (this.create(completion as Continuation<Any?>, yieldScope) as ScanContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * The value passed in is the yield scope, kept as collector for the first invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ScanContinuation(this.source, this.sink, completion).apply {
            collector = value
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var offset = 0
        var length = 0
        var word = 0L
        var index: Int
        val last: Int
        val words: LongArray
        val table: TableSource
        val scanner: SinkTarget
        val collector: YieldScope
        var found = false
        if (this.started) {
            offset = this.offset
            length = this.length
            word = this.word
            index = this.index
            last = this.last
            words = this.words!!
            table = this.table!!
            scanner = this.scanner!!
            collector = this.collector as YieldScope
            ResultChecks.throwOnFailure(result)
            // go on with the slots after the one emitted last
            while (true) {
                // The byte of the slot emitted last is shifted out first, so the test below looks
                // at the next slot in the same word.
                word = word shr 8
                if (++offset >= length) {
                    // A full word of eight slots that runs out moves the scan to the next word.
                    // Running out on the last word, which has seven slots, ends the scan.
                    if (length == 8 && index != last) {
                        index++
                        break
                    }
                    return UnitValue.INSTANCE
                }
                if ((word and 0xFFL) < 128L) {
                    found = true
                    break
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            collector = this.collector as YieldScope
            table = this.source
            words = table.backing.metadata
            // The final word scanned sits at size - 2, so a metadata array with fewer than two
            // words has nothing to emit.
            last = words.size - 2
            if (last < 0) {
                return UnitValue.INSTANCE
            }

            scanner = this.sink
            index = 0
        }

        if (!found) {
            scan@ while (true) {
                word = words[index]
                // words whose metadata bytes are all marked empty are skipped
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    offset = 0
                    // The shifted term is 1 only when index equals last, so the last word scans 7
                    // bytes and the others 8; e.g. last 3, index 3 gives 0.inv() = -1, which ushr
                    // 31 is 1, so length 7.
                    length = 8 - ((index - last).inv() ushr 31)
                    while (offset < length) {
                        // a metadata byte below 0x80 marks a full slot
                        if ((word and 0xFFL) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        offset++
                    }
                    // Nothing full was found in the last word, so the scan is over.
                    if (length != 8) {
                        return UnitValue.INSTANCE
                    }
                }
                if (index == last) {
                    return UnitValue.INSTANCE
                }
                index++
            }
        }

        // Eight slots per word: index 2, offset 5 gives slot 21.
        val slot = (index shl 3) + offset
        scanner.current = slot
        val element = table.backing.elements[slot]
        // The cursor is saved before emit because emit receives this continuation, and the next
        // invokeSuspend restores exactly these values.
        this.collector = collector
        this.scanner = scanner
        this.table = table
        this.words = words
        this.last = last
        this.index = index
        this.word = word
        this.length = length
        this.offset = offset
        this.started = true
        // Returning the suspended marker pauses the scan until the consumer asks for the next
        // element.
        collector.emit(this, element)
        return suspended
    }
}
