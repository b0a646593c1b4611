// protobuf's MessageLite, public in datastore-preferences-external-protobuf, under the name the code uses.
package unnamed

typealias SchemaMessage = androidx.datastore.preferences.protobuf.MessageLite
