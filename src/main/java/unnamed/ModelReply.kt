package unnamed

/** A whole answer from the model, collected from its stream. */
class ModelReply(val text: String)
