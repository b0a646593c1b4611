// A static default of unknown origin that AnimationSpecHolder hands to its spring as the visibility threshold:
// Compose's default displacement threshold (Spring.DefaultDisplacementThreshold); boxAlignment is Alignment.TopStart.
package unnamed

object Layout {
    @JvmField
    val defaultValue: Any = 0.01f

    @JvmField
    val boxAlignment: Alignment = Alignment.Bias(-1f, -1f)
}
