// kotlin.text indexOf/lastIndexOf(Char) in their compiled default form: mask bit 1 means the default start.
package unnamed

object TextSearch {
    fun indexOf(text: CharSequence, char: Char, start: Int, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else start)

    fun lastIndexOf(text: CharSequence, char: Char, start: Int, mask: Int): Int =
        text.lastIndexOf(char, if (mask and 2 != 0) text.length - 1 else start)
}
