// DataStore's internal State (datastore-core), whose version is order: Idle, ErrorResult, Event and Loading.
package unnamed

sealed class ResultState(val order: Int)
