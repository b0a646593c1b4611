package unnamed

/** What a press on the frame editor's grid starts for the selected pose's box. */
enum class DragAction { NONE, MOVE, RESIZE }
