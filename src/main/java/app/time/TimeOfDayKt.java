/*
 * Sorts a Calendar's hour of the day into one of four TimeOfDay values.
 */
package app.time;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOfDayKt {
  public static final TimeOfDay toDayTime(Calendar $this$toDayTime) {
    Intrinsics.checkParameterIsNotNull($this$toDayTime, "$this$toDayTime");
    // Field 11 is Calendar.HOUR_OF_DAY (0 to 23), so 5 gives NIGHT, 11 gives MORNING, 17 gives
    // AFTERNOON and 23 gives EVENING.
    int hour = $this$toDayTime.get(11);
    TimeOfDay timeOfDay;
    if (hour < 6) {
      timeOfDay = TimeOfDay.NIGHT;
    } else if (6 <= hour && 11 >= hour) {
      timeOfDay = TimeOfDay.MORNING;
    } else if (12 <= hour && 17 >= hour) {
      timeOfDay = TimeOfDay.AFTERNOON;
    } else {
      timeOfDay = TimeOfDay.EVENING;
    }

    return timeOfDay;
  }
}
