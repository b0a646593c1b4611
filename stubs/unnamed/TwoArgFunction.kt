// kotlin.jvm.functions.Function2 under the name ScanContinuation implements.
package unnamed

interface TwoArgFunction : Function2<Any?, Any?, Any?>
