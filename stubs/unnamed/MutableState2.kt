// Compose's MutableState (a value holder) under the name the code uses; plain stand-in, value only.
package unnamed

interface MutableState2 : ReadableState {
    override var value: Any?
}
