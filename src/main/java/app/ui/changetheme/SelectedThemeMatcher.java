/*
 * Maps every view state to whether its selected theme id equals the id given at construction. Each
 * selection item holds one over the shared view state, so its highlight tracks selection; two
 * nulls count as equal.
 */
package app.ui.changetheme;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Indicates if passed ID corresponds to the currently selected theme.
 */
final class SelectedThemeMatcher<T, R> implements Function<ChangeThemeViewState, Boolean> {

  public final boolean matches(ChangeThemeViewState state) {
    Intrinsics.checkParameterIsNotNull(state, "state");
    return Intrinsics.areEqual(state.getSelectedThemeId(), id);
  }

  @Override
  public Boolean apply(ChangeThemeViewState state) {
    return this.matches(state);
  }

  final String id;

  SelectedThemeMatcher(String id) {
    this.id = id;
  }
}
