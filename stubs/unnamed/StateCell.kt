// kotlinx.coroutines.flow.MutableStateFlow as DataStore's DataStoreInMemoryCache holds its state (read and
// compare-and-set), handed on to the real one; Kotlin can't call its value getter as getValue().
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateCell(private val flow: MutableStateFlow<Any?>) {
    fun getValue(): Any? = flow.value

    fun compareAndSet(expect: Any?, update: Any?): Boolean = flow.compareAndSet(expect, update)
}
