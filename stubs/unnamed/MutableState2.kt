// Stand-in for androidx.compose.runtime.MutableState: a value the code reads and sets.
package unnamed

open class MutableState2(value: Any?) {
    open var value: Any? = value
}
