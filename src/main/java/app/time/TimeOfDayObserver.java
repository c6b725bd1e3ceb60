package app.time;

import app.util.CalendarUtilsKt;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stream of [TimeOfDay] that emits a new value each hour
 */
public final class TimeOfDayObserver {
  public static final TimeOfDayObserver INSTANCE = new TimeOfDayObserver();

  private TimeOfDayObserver() {
  }

  /**
   * Emits one value at subscription, then again on each hour boundary.
   */
  public final Observable<TimeOfDay> observeTimeOfDay() {
    Calendar nextHour = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(nextHour, "Calendar.getInstance()");
    CalendarUtilsKt.roundToNextHour(nextHour);
    Calendar now = Calendar.getInstance();
    Intrinsics.checkExpressionValueIsNotNull(now, "Calendar.getInstance()");
    // The first tick is delayed until the next whole hour, then repeats every 3600000 ms (one
    // hour); startWith(0L) prepends an immediate value so subscribers never wait up to an hour for the
    // first emission.
    Observable observable = Observable.interval(
        CalendarUtilsKt.millisBetween(nextHour, now.getTimeInMillis()), 3600000L, TimeUnit.MILLISECONDS,
        io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    ).startWith(0L).map(TimeOfDayMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.interval(\n   \u2026   .toDayTime()\n        }");
    return observable;
  }
}
