package unnamed

/** The last screenshot the overlay took (JPEG bytes), kept for a plain question. */
class Screenshot(@JvmField val bytes: ByteArray?)
