/*
 * Splits an iterator into lists of windowSize items, skipping skipCount items before each window,
 * and yields every full window and then any shorter remainder.
 */
package unnamed

import java.util.ArrayList

class WindowedIteratorCoroutine(
    private val source: Iterator<*>,
) {
    private var windowSize = 2
    private var skipCount = 0

    suspend operator fun invoke(collector: SequenceCollector) {
        var buf = ArrayList<Any?>(windowSize)
        var toSkip = skipCount
        for (item in source) {
            if (toSkip > 0) { toSkip--; continue }
            buf.add(item)
            if (buf.size == windowSize) {
                collector.yieldItem(buf)
                // every full window is handed over and a fresh list is started
                buf = ArrayList(windowSize)
                toSkip = skipCount
            }
        }
        // With size 2 and no skip, items a, b, c yield [a, b] here in the loop and then [c] here.
        if (buf.isNotEmpty()) collector.yieldItem(buf)
    }
}
