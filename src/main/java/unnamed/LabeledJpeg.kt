package unnamed

/** JPEG bytes with the label the prompt shows for them. */
class LabeledJpeg(@JvmField val bytes: ByteArray, @JvmField val label: String)
