/*
 * Parses timestamps of the form yyyy-MM-dd'T'HH:mm:ss into a Date in a named time zone, which
 * defaults to UTC. Parse failures are rethrown unchecked.
 */
package app.util.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateKt {
  public static /* synthetic */ Date parseISOString$default(String value, String timeZone, int mask, Object marker) {
    // Bit 1 of the mask marks an omitted timeZone argument, which then becomes "UTC".
    if ((mask & 1) != 0) {
      timeZone = "UTC";
    }
    return parseISOString(value, timeZone);
  }

  public static final Date parseISOString(String $this$parseISOString, String timeZone) {
    try {
      Intrinsics.checkParameterIsNotNull($this$parseISOString, "$this$parseISOString");
      Intrinsics.checkParameterIsNotNull(timeZone, "timeZone");
      String pattern = "yyyy-MM-dd'T'HH:mm:ss";
      Locale locale = Locale.getDefault();
      SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
      // TimeZone.getTimeZone falls back to GMT for an unrecognised ID instead of failing.
      dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
      // Parsing starts at the beginning and may leave trailing text, such as fractional seconds or
      // a zone suffix, unread; text that does not match throws ParseException.
      return dateFormat.parse($this$parseISOString);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
