// Plain stand-in for Compose foundation's AbstractClickableNode as its onPress reads it: enabled and the
// interaction source (EventCollector) presses go out on.
package unnamed

class TickOwner(@JvmField var enabled: Boolean, @JvmField var collector: EventCollector?)
