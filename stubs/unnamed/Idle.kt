// DataStore's internal State.UnInitialized (datastore-core): nothing read yet.
package unnamed

class Idle private constructor() : ResultState(-1) {
    companion object {
        @JvmField
        val INSTANCE = Idle()
    }
}
