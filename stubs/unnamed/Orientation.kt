// Stand-in for Compose foundation's Orientation; ScrollAxis is the same enum under the name ScrollFlingHandler uses.
package unnamed

enum class Orientation { Vertical, Horizontal }

typealias ScrollAxis = Orientation
