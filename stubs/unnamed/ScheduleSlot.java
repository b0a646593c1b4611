// Stand-in: Compose foundation's PaddingValues; no member is read.
package unnamed;

public interface ScheduleSlot {
}
