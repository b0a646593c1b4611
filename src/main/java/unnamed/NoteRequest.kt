package unnamed

/** A change to a notes or chats store, run through DataStore.run. */
sealed class NoteRequest : (List<Any>) -> List<Any> {
    /** Drops the note or chat with [id]. */
    class Delete(val id: String) : NoteRequest() {
        /**
         * This removes every note or chat with that id. An unknown id leaves the list unchanged.
         */
        override fun invoke(items: List<Any>): List<Any> =
            items.filterNot { (it is Note && it.id == id) || (it is Chat && it.id == id) }
    }
}
