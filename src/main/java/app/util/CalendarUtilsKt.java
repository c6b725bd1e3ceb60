/*
 * Provides small Calendar helpers. The three helpers that return a Calendar modify the calendar
 * they receive and return that same instance, so calls can be chained, for example
 * withTimeInMillis followed by truncateToStartOfDay.
 */
package app.util;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarUtilsKt {
    public static final long millisBetween(Calendar calendar, long fromUnix) {
        Intrinsics.checkParameterIsNotNull(calendar, "$this$differenceMillis");
        // Positive when the calendar is later than fromUnix. A calendar at 10000 ms and fromUnix
        // 4000 gives 6000; a calendar earlier than fromUnix gives a negative value.
        return calendar.getTimeInMillis() - fromUnix;
    }

    public static final boolean isSameDate(Calendar calendar, Calendar other) {
        Intrinsics.checkParameterIsNotNull(calendar, "$this$isSameDate");
        Intrinsics.checkParameterIsNotNull(other, "other");
        // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, each read in its own calendar's time
        // zone, and the time of day is ignored.
        if (calendar.get(5) == other.get(5) && calendar.get(2) == other.get(2) && calendar.get(1) == other.get(1)) {
            return true;
        }
        return false;
    }

    /**
     * Changes the calendar itself and returns it, and milliseconds are not cleared. 23:40 becomes
     * 00:00 on the following date.
     */
    public static final Calendar roundToNextHour(Calendar calendar) {
        Intrinsics.checkParameterIsNotNull(calendar, "$this$roundClosestHourForward");
        // Field 11 is HOUR_OF_DAY. The hour is added before minutes and seconds are cleared, so an
        // exact 10:00:00 also moves to 11:00:00.
        calendar.add(11, 1);
        calendar.set(12, 0);
        calendar.set(13, 0);
        return calendar;
    }

    public static final Calendar truncateToStartOfDay(Calendar calendar) {
        Intrinsics.checkParameterIsNotNull(calendar, "$this$toZeroHour");
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. Milliseconds are kept, so
        // 14:25:07.350 becomes 00:00:00.350 on the same date.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        return calendar;
    }

    public static final Calendar withTimeInMillis(Calendar calendar, long timeInMillis) {
        Intrinsics.checkParameterIsNotNull(calendar, "$this$withMillis");
        // Replaces the instant while keeping the calendar's time zone and other settings.
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }
}
