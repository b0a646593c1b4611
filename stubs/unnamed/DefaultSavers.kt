// Compose runtime's autoSaver(): a Saver (FlowChannel variant 26) that saves and restores a value as it is.
package unnamed

object DefaultSavers {
    @JvmField
    val DEFAULT = FlowChannel({ _: Any?, value: Any? -> value }, { value: Any? -> value }, 26)
}
