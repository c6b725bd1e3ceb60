/*
 * Hook listener that the selection list adapter registers under ItemClickModularAdapter. It casts
 * each click payload to ItemClickInfo and hands it to the fragment, which stores the clicked
 * holder's adapter position as the selection. Any other payload type fails the cast.
 */
package app.ui.changetheme;

import com.gmail.maxim.glukhov16.scalableadapter.ItemClickInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectionClickHandler extends Lambda implements Function1 {

  public final void handleClick(Object t) {
    Intrinsics.checkParameterIsNotNull(t, "it");
    ItemClickInfo info = (ItemClickInfo) t;
    ChangeThemeFragment.dispatchThemeClick(activity, info);
  }

  @Override
  public Object invoke(Object o) {
    handleClick(o);
    return Unit.INSTANCE;
  }

  final ChangeThemeFragment activity;

  public ThemeSelectionClickHandler(ChangeThemeFragment fragment) {
    super(1);
    this.activity = fragment;
  }
}
