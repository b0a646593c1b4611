// Stand-in: kotlin.jvm.internal.Ref.ObjectRef, a mutable value a lambda captures.
package unnamed

class MutableHolder<T>(@JvmField var value: T)
