// androidx.collection.LongSparseArray as PointerInputChangeEventProducer reaches into it: keys sorted in
// keys[0, size), values beside them, a removed value marked Sentinel.DELETED and garbage set until the
// marked entries are compacted away. The real class keeps these fields internal to Kotlin callers. Also
// MutableLongObjectMap as SelectionRegistrarImpl uses it (containsKey, remove).
package unnamed

class LongMap(initialCapacity: Int) {
    constructor() : this(10)

    @JvmField
    var keys = LongArray(initialCapacity)

    @JvmField
    var values = arrayOfNulls<Any?>(initialCapacity)

    /**
     * Counts removed entries too; unlike LongSparseArray's size(), nothing here compacts before it
     * is read.
     */
    @JvmField
    var size = 0

    @JvmField
    var garbage = false

    fun put(key: Long, value: Any?) {
        var index = ChatsParser.binarySearch(keys, size, key)
        if (index >= 0) {
            values[index] = value
            return
        }
        index = index.inv()
        if (index < size && values[index] === Sentinel.DELETED) {
            keys[index] = key
            values[index] = value
            return
        }
        if (garbage && size >= keys.size) {
            compact()
            index = ChatsParser.binarySearch(keys, size, key).inv()
        }
        if (size >= keys.size) {
            val capacity = maxOf(size * 2, 4)
            keys = keys.copyOf(capacity)
            values = values.copyOf(capacity)
        }
        keys.copyInto(keys, index + 1, index, size)
        values.copyInto(values, index + 1, index, size)
        keys[index] = key
        values[index] = value
        size++
    }

    fun containsKey(key: Long): Boolean = indexOf(key) >= 0

    fun remove(key: Long) {
        val index = indexOf(key)
        if (index >= 0) {
            values[index] = Sentinel.DELETED
            garbage = true
        }
    }

    private fun indexOf(key: Long): Int {
        val index = ChatsParser.binarySearch(keys, size, key)
        return if (index >= 0 && values[index] !== Sentinel.DELETED) index else -1
    }

    private fun compact() {
        var kept = 0
        for (index in 0 until size) {
            val value = values[index]
            if (value !== Sentinel.DELETED) {
                keys[kept] = keys[index]
                values[kept] = value
                kept++
            }
        }
        values.fill(null, kept, size)
        size = kept
        garbage = false
    }
}
