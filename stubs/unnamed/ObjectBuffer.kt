// Stand-in: of unknown origin (built with a size and dropped by AiMiHelpers' no-argument constructor).
package unnamed

class ObjectBuffer(val size: Int)
