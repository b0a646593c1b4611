// androidx.compose.runtime.withFrameMillis: the next frame's time in milliseconds, on the stand-in's frame clock.
package androidx.compose.runtime

suspend fun <R> withFrameMillis(onFrame: (Long) -> R): R = unnamed.FrameClock.withFrameNanos { onFrame(it / 1_000_000L) }
