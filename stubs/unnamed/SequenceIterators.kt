// Stand-in for kotlin's iterator { } builder (SequencesKt.iterator) over WindowedIteratorCoroutine's block: the block
// is run through at once into a list (its collector never waits), and the list's iterator is returned.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

object SequenceIterators {
    @JvmStatic
    fun iterate(block: WindowedIteratorCoroutine): Iterator<Any?> {
        val items = ArrayList<Any?>()
        val collector = object : SequenceCollector {
            override suspend fun yieldItem(item: Any?) {
                items.add(item)
            }
        }
        suspend { block(collector) }.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return items.iterator()
    }
}
