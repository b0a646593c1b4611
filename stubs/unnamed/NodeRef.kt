// kotlin's Ref.ObjectRef under the name ScrollFlingHandler holds its scroll node by.
package unnamed

class NodeRef(@JvmField var value: Any? = null)
