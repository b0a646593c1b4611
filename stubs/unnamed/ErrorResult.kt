// DataStore's internal ReadException state (datastore-core): the read failed with error.
package unnamed

class ErrorResult(val error: Throwable, order: Int) : ResultState(order)
