package unnamed

/**
 * Variant 3 formats a list item for a prompt (a pose as its name, the key the reply gives back); variant 1 is
 * the palette button's semantics (its description and role).
 */
class LabelFormatter(private val variant: Int) : Consumer {
    override fun invoke(item: Any?): Any? {
        // Every variant other than 1 takes this path and expects a PoseType, so other items throw
        // here.
        if (variant != 1) return (item as PoseType).name
        val props = item as SemanticsScope
        props.set("contentDescription", "Custom colour")
        props.set("role", "Button")
        return Unit
    }
}
