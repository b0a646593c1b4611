package unnamed

/** Routine list edits for RoutineStore.updateRoutines; each variant is a lambda of its call site. */
class RoutineRemoval(private val id: String, private val kind: Int) : (List<Routine>) -> List<Routine> {
    /**
     * Only kind 4 exists; any other kind throws rather than returning the list unchanged.
     */
    override fun invoke(routines: List<Routine>): List<Routine> = when (kind) {
        // DeleteRoutineJob: every routine but the one deleted.
        4 -> routines.filterNot { it.id == id }
        else -> throw IllegalStateException("no variant $kind")
    }
}
