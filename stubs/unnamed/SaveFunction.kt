// SelectionRegistrarImpl.Saver's save lambda: the registrar's next id.
package unnamed

class SaveFunction private constructor() : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, registrar: Any?): Any? = (registrar as PointerInputState).counter.get()

    companion object {
        @JvmField
        val INSTANCE = SaveFunction()
    }
}
