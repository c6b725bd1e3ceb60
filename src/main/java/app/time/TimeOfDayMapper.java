/*
 * An RxJava mapper, shared through INSTANCE, that ignores its Long tick and returns the TimeOfDay
 * for the moment it runs.
 */
package app.time;

import java.util.Calendar;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TimeOfDayMapper<T, R> implements Function {
  public static final TimeOfDayMapper INSTANCE = new TimeOfDayMapper();

  public final TimeOfDay apply(Long it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // The clock is read on each emission, so the result reflects when the tick is processed, not
    // the tick's value.
    Calendar now = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(now, "Calendar.getInstance()");
    return TimeOfDayKt.toDayTime(now);
  }

  /**
   * Bridges the raw Function interface to the typed overload; input that is not a Long throws
   * ClassCastException.
   */
  @Override
  public Object apply(Object o) {
    return apply((Long) o);
  }
}
