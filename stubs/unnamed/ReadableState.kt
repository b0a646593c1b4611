// Compose's State (a read-only value holder) under the name the code uses; plain stand-in, value only.
package unnamed

interface ReadableState {
    val value: Any?
}
