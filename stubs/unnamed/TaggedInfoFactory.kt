// protobuf's built-in MessageInfoFactory objects, package-private in datastore-preferences-external-protobuf:
// kind 0 (INSTANCE) is GeneratedMessageInfoFactory's instance, kind 1 ManifestSchemaFactory's empty factory.
package unnamed

class TaggedInfoFactory(private val kind: Int) : InfoFactory {
    companion object {
        @JvmField
        val INSTANCE = TaggedInfoFactory(0)
    }
}
