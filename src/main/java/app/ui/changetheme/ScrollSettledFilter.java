/*
 * Singleton predicate over (scroll state, centre position) pairs from the carousel. In
 * RecyclerView's scroll states, 0 is idle, 1 is dragging and 2 is settling. So (2, 4) fails, (1,
 * 4) passes and (0, -1) fails.
 */
package app.ui.changetheme;

import io.reactivex.functions.Predicate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts (scroll state, position) pairs whose state is 0 or 1 and whose position is not -1.
 */
final class ScrollSettledFilter<T> implements Predicate {

  @Override
  public boolean test(Object pair) {
    // Bridges the raw Predicate call to the typed test; a non-Pair argument would fail the cast.
    return test((Pair) pair);
  }

  public final boolean test(Pair<Integer, Integer> pair) {
    Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
    int newState = ((Number) pair.component1()).intValue();
    int position = ((Number) pair.component2()).intValue();
    return (newState == 1 || newState == 0) && position != -1;
  }

  public static final ScrollSettledFilter INSTANCE;

  static {
    ScrollSettledFilter filter = new ScrollSettledFilter();
    INSTANCE = filter;
  }
}
