// Stand-in: Compose's ColorSpaces (only sRGB is named).
package unnamed

object ColorSpaceRegistry {
    val srgb = "sRGB"
}
