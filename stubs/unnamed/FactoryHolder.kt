// protobuf's ManifestSchemaFactory.CompositeMessageInfoFactory (package-private in datastore-preferences-external-protobuf):
// the factories asked in turn, the generated one first.
package unnamed

class FactoryHolder : InfoFactory {
    lateinit var factories: Array<InfoFactory?>
}
