// Compose runtime's mutableStateOf under the name the code uses; plain stand-in holding the value.
package unnamed

import androidx.compose.runtime.MutableState

object Tasks {
    @JvmStatic
    fun stateOf(value: Boolean): MutableState<Any?> = object : MutableState<Any?> {
        override var value: Any? = value
    }
}
