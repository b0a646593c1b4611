// kotlin's Function1<Long, Unit> as the code uses it for SelectionRegistrarImpl's callbacks (accept = invoke).
package unnamed

fun interface LongCallback {
    fun accept(value: Long)
}
