/*
 * Checks that filterSomeObservable drops each None and unwraps each Some in order: Some(1), None,
 * Some(3) gives 1 and 3.
 */
package app.util;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;
import io.reactivex.Observable;
import org.junit.Test;

public class OptionUtilsKtTest {

  @Test
  public void filterSomeDropsNoneAndUnwrapsTheValues() {
    Observable<Option<Integer>> options = Observable.just(new Some<>(1), None.INSTANCE, new Some<>(3));
    OptionUtilsKt.filterSomeObservable(options).test().assertValues(1, 3);
  }
}
