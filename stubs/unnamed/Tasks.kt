// Compose runtime's mutableStateOf under the name the code uses; plain stand-in holding the value.
package unnamed

object Tasks {
    @JvmStatic
    fun stateOf(value: Boolean): MutableState2 = object : MutableState2 {
        override var value: Any? = value
    }
}
