package unnamed

/** Formats a list item for a prompt; variant 3 writes a pose as its name, the key the reply gives back. */
class LabelFormatter(private val variant: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = (item as PoseType).name
}
