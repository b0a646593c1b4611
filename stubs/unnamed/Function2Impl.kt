// kotlin Function2 under the name the code uses.
package unnamed

typealias Function2Impl = (Any?, Any?) -> Any?
