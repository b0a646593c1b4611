// kotlin's Function0 as the code uses it (get = invoke): a value given on demand.
package unnamed

fun interface Provider {
    fun get(): Any?
}
