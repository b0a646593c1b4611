// DataStore's internal Final state (datastore-core): the store is closed, with the cause; it stays as it is.
package unnamed

class Loading(val error: Throwable) : ResultState(Int.MAX_VALUE)
