// androidx.collection.MutableIntObjectMap under the name the code uses (final there, so handed on to).
package unnamed

import androidx.collection.MutableIntObjectMap

class IntObjectMap {
    val map = MutableIntObjectMap<Any?>()

    operator fun set(key: Int, value: Any?) = map.set(key, value)

    operator fun get(key: Int): Any? = map[key]
}
