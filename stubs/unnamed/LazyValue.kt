// kotlin's SynchronizedLazyImpl (a lazy with its initializer) under the name the code uses; hands on to lazy().
package unnamed

class LazyValue(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
