package unnamed

/** Orders a pack's frame keys (variant 7: by their text), so which of two keys for one pose is read first is fixed. */
class FrameKeyComparator(private val variant: Int) : Comparator<String> {
    /**
     * Plain lexicographic order by UTF-16 code units, so "a10" sorts before "a2".
     */
    override fun compare(a: String, b: String) = a.compareTo(b)
}
