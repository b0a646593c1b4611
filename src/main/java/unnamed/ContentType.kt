package unnamed

/** The kind of result a request asks for. */
enum class ContentType { TEXT }
