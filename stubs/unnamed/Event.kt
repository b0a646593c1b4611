// DataStore's internal Data state (datastore-core): the value read, at version order.
package unnamed

class Event(val value: Any?, order: Int) : ResultState(order)
