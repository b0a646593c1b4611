package unnamed

/** Routine list views used by the alarm receiver. */
object RoutineMapper {
    /** The routines waiting to run: those with a pendingSince, in stored order. */
    fun toRoutines(routines: List<Routine>): List<Routine> = routines.filter { it.pendingSince != null }
}
