// A static default of unknown origin that AnimationSpecHolder hands to its spring as the visibility threshold:
// Compose's default displacement threshold (Spring.DefaultDisplacementThreshold).
package unnamed

object Layout {
    @JvmField
    val defaultValue: Any = 0.01f
}
