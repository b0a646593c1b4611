package unnamed

import kotlin.random.Random

/** The random part of a retry's backoff, in milliseconds. */
enum class RandomSource {
    DEFAULT;

    /**
     * The upper bound is exclusive, so the jitter is 0 to 499 ms.
     */
    fun nextValue(): Long = Random.nextLong(0L, 500L)
}
