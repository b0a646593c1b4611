/*
 * Advances due routines in order. An enabled routine with a next run at or before the cutoff and
 * no pending marker is copied with a new next run computed from the cutoff. Every other routine
 * passes through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LoadRequest implements Consumer {
  public final long cutoffMillis;

  public LoadRequest(long cutoffMillis) {
    this.cutoffMillis = cutoffMillis;
  }

  @Override
  public final Object invoke(Object obj) {
    Iterable routines = (List) obj;
    ArrayList result = new ArrayList<>(Iterables.sizeOrDefault(routines));
    for (Routine routine : (Iterable<Routine>) routines) {
      Long nextAt = routine.nextAt;
      if (routine.enabled && nextAt != null && nextAt <= this.cutoffMillis && routine.pendingSince == null) {
        routine = Routine.copy(routine, false, DeadlineCalculator.nextRunMillis(routine.schedule, this.cutoffMillis), nextAt, false, null, null, 1855);
      }
      result.add(routine);
    }
    return result;
  }
}
