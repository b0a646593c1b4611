// kotlin.coroutines.Continuation under the name the code uses.
package unnamed

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
