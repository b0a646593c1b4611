// protobuf's MessageInfoFactory, package-private in datastore-preferences-external-protobuf (so not reachable);
// TypedWrapper only holds such factories and calls none of their members.
package unnamed

interface InfoFactory
