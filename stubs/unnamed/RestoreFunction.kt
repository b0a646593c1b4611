// SelectionRegistrarImpl.Saver's restore lambda: a registrar continuing from the saved id.
package unnamed

class RestoreFunction private constructor() : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = PointerInputState(saved as Long)

    companion object {
        @JvmField
        val INSTANCE = RestoreFunction()
    }
}
