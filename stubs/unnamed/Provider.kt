// kotlin's Function0 as R8 left it (get = invoke): a value given on demand.
package unnamed

fun interface Provider {
    fun get(): Any?
}
