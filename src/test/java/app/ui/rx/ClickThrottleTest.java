/*
 * Checks throttleClicks on a virtual-time scheduler: after a click passes, further clicks within
 * CLICK_THROTTLE_MILLIS are dropped.
 */
package app.ui.rx;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class ClickThrottleTest {

  @Test
  public void clicksWithinTheWindowAfterAClickAreDropped() {
    TestScheduler scheduler = new TestScheduler();
    PublishSubject<String> clicks = PublishSubject.create();
    TestObserver<String> observer = ClickThrottleKt.throttleClicks(clicks, scheduler).test();

    clicks.onNext("first");
    scheduler.advanceTimeBy(100, TimeUnit.MILLISECONDS);
    clicks.onNext("double tap");
    // The clock is now 100 ms plus the whole window past the first click, so later falls outside
    // the window and passes.
    scheduler.advanceTimeBy(ClickThrottleKt.CLICK_THROTTLE_MILLIS, TimeUnit.MILLISECONDS);
    clicks.onNext("later");

    observer.assertValues("first", "later");
  }
}
