// kotlin's Function1<Long, Unit> as R8 left it for SelectionRegistrarImpl's callbacks (accept = invoke).
package unnamed

fun interface LongCallback {
    fun accept(value: Long)
}
