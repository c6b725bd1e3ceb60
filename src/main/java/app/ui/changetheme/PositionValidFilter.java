/*
 * Singleton predicate for the carousel's idle centre positions in ChangeThemeFragment; dropping -1
 * means selectTheme is never called without a real position. The boxed Integer is unboxed for the
 * comparison.
 */
package app.ui.changetheme;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets through only positions other than -1 (RecyclerView.NO_POSITION).
 */
final class PositionValidFilter<T> implements Predicate<Integer> {
  @Override
  public final boolean test(Integer it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return it != -1;
  }

  public static final PositionValidFilter INSTANCE;

  PositionValidFilter() {
  }

  static {
    PositionValidFilter filter = new PositionValidFilter();
    INSTANCE = filter;
  }
}
