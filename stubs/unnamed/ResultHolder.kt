// kotlin.jvm.internal.Ref.ObjectRef (its element as value) and Ref.IntRef's element as count, under the names ScopeLambda uses.
package unnamed

typealias ResultHolder<T> = kotlin.jvm.internal.Ref.ObjectRef<T>

var <T> ResultHolder<T>.value: T
    get() = element
    set(v) { element = v }

var Ref.count: Int
    get() = element
    set(v) { element = v }
