/*
 * Holds a validated clock-time schedule for either a set of ISO weekday numbers or one date, and
 * turns it into text or into the next epoch-millisecond run time. Weekday numbers match
 * DayOfWeek.getValue, so 1 is Monday and 7 is Sunday. The three preset sets are compared on that
 * basis, and nextRunMillis tests each candidate day the same way. Both static helpers only read
 * the fields.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public final class DeadlineCalculator {
  public final int hour;
  public final int minute;
  public final Set days;
  public final LocalDate onceDate;
  public static final Set everyDay = CollectionUtils.toSet(new IntRange(1, 7, 1));
  public static final Set weekdays = CollectionUtils.toSet(new IntRange(1, 5, 1));
  public static final Set weekends = SetFactory.setOf(new Integer[]{6, 7});

  public DeadlineCalculator(int hour, int minute, Set days, LocalDate onceDate) {
    days.getClass();
    this.hour = hour;
    this.minute = minute;
    this.days = days;
    this.onceDate = onceDate;
    // Hour must be 0 to 23 and minute 0 to 59; an empty day set is allowed only when a once date
    // is given, since otherwise no run could ever be found.
    if (hour < 0 || hour >= 24 || minute < 0 || minute >= 60) {
      Easing.throwIllegalArgument("bad time");
      throw null;
    } else if (onceDate == null && days.isEmpty()) {
      Easing.throwIllegalArgument("no days");
      throw null;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DeadlineCalculator)) {
      return false;
    }
    DeadlineCalculator other = (DeadlineCalculator) obj;
    if (this.hour != other.hour) {
      return false;
    }
    if (this.minute != other.minute) {
      return false;
    }
    if (!ArraysKt.areEqual(this.days, other.days)) {
      return false;
    }
    if (!ArraysKt.areEqual(this.onceDate, other.onceDate)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = (this.onceDate == null ? 0 : this.onceDate.hashCode()) + ((this.days.hashCode() + Strings.hashInt(this.minute, Integer.hashCode(this.hour) * 31, 31)) * 31);
    return hashCode;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Schedule(hour=");
    sb.append(this.hour);
    sb.append(", minute=");
    sb.append(this.minute);
    sb.append(", days=");
    sb.append(this.days);
    sb.append(", onceDate=");
    sb.append(this.onceDate);
    sb.append(')');
    return sb.toString();
  }

  public static String describe(DeadlineCalculator schedule) {
    Locale locale = Locale.ENGLISH;
    locale.getClass();
    Set set = schedule.days;
    Object[] objArr = new Object[2];
    objArr[0] = Integer.valueOf(schedule.hour);
    objArr[1] = Integer.valueOf(schedule.minute);
    // Zero-pads both parts, so hour 7 and minute 5 give 07:05.
    String clock = String.format(locale, "%02d:%02d", Arrays.copyOf(objArr, objArr.length));
    LocalDate localDate = schedule.onceDate;
    // A once date takes precedence over the day set, whatever the set holds.
    if (localDate != null) {
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d MMM yyyy", locale);
      return "Once on " + localDate.format(formatter) + " at " + clock;
    }
    String daysLabel;
    if (ArraysKt.areEqual(set, everyDay)) {
      daysLabel = "Every day";
    } else if (ArraysKt.areEqual(set, weekdays)) {
      daysLabel = "Weekdays";
    } else if (ArraysKt.areEqual(set, weekends)) {
      daysLabel = "Weekends";
    } else {
      // Sets matching no preset are sorted ascending, each day rendered by ObjectFunction and
      // joined with a comma and space.
      daysLabel = CollectionUtils.joinToString(CollectionUtils.sorted((Iterable) set), ", ", null, null, new ObjectFunction(locale, (byte) 10), 30);
    }
    return Strings.concat(daysLabel, " at ", clock);
  }

  public static Long nextRunMillis(DeadlineCalculator schedule, long nowMillis) {
    int next;
    ZoneId systemDefault = ZoneId.systemDefault();
    systemDefault.getClass();
    LocalDateTime ldt = Instant.ofEpochMilli(nowMillis).atZone(systemDefault).toLocalDateTime();
    int hour = schedule.hour;
    LocalTime req = LocalTime.of(hour, schedule.minute);
    LocalDate date = schedule.onceDate;
    LocalDateTime candidate;
    if (date != null) {
      candidate = LocalDateTime.of(date, req);
      // Only a moment strictly after now counts, so a once schedule whose time has passed or is
      // exactly now yields null.
      if (candidate.isAfter(ldt)) {
        return candidate.atZone(systemDefault).toInstant().toEpochMilli();
      }
    } else {
      // Offsets 0 through 7 cover today and the same weekday a week later. With only Monday chosen
      // at 08:00 and now Monday 09:00, offset 0 fails the after-now test, offsets 1 to 6 are not
      // Monday, and offset 7 returns next Monday at 08:00.
      for (int dayOffset = 0; dayOffset < 8; dayOffset = next) {
        LocalDate candidateDate = ldt.toLocalDate().plusDays((long) dayOffset);
        candidate = LocalDateTime.of(candidateDate, req);
        if (schedule.days.contains(candidateDate.getDayOfWeek().getValue()) && candidate.isAfter(ldt)) {
          return candidate.atZone(systemDefault).toInstant().toEpochMilli();
        }
        next = dayOffset + 1;
      }
    }
    return null;
  }
}
