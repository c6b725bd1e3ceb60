package app.time;

/**
 * Part of the day, derived from the hour of the day
 */
public enum TimeOfDay {
  /**
   * Hour ranges are inclusive and are assigned in TimeOfDayKt.toDayTime, not by declaration order.
   */
  MORNING, // 06:00 - 11:00
  AFTERNOON, // 12:00 - 17:00
  EVENING, // 18:00 - 23:00
  NIGHT // 00:00 - 05:00
}
