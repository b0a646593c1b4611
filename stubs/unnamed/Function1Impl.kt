// kotlin Function1 under the name the code uses.
package unnamed

typealias Function1Impl = (Any?) -> Any?
