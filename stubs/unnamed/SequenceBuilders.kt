// kotlin.sequences' iterator { } builder under the name the code calls it by.
package unnamed

object SequenceBuilders {
    @JvmStatic
    fun iterator(sequence: VelocitySequenceBlock): Iterator<Any?> = kotlin.sequences.iterator(sequence.block)
}
