// kotlin.coroutines.Continuation under the name the code uses (Java callers name kotlin.coroutines.Continuation).
package unnamed

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
