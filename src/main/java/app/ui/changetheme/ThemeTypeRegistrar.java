/*
 * Singleton module registration for the theme selection list. It maps the ThemeSelectionItemData
 * class to a ThemeSelectionItemDelegate, so each selection item, with its colours, selected stream
 * and promoted flag, is bound by that delegate. A new delegate is created on each invoke, and each
 * adapter rebuilt in renderThemes gets its own.
 */
package app.ui.changetheme;

import app.ui.theme.selection.ThemeSelectionItemData;
import app.ui.theme.selection.ThemeSelectionItemDelegate;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the delegate for theme selection items.
 */
final class ThemeTypeRegistrar extends Lambda implements Function1 {

  public final void invoke(ItemModulesBuilder builder) {

    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    ThemeSelectionItemDelegate delegate = new ThemeSelectionItemDelegate();
    builder.getItemModules().add(TuplesKt.to(ThemeSelectionItemData.class, delegate));
  }

  @Override
  public Object invoke(Object o) {
    invoke((ItemModulesBuilder) o);
    return Unit.INSTANCE;
  }

  public static final ThemeTypeRegistrar INSTANCE;

  ThemeTypeRegistrar() {
    super(1);
  }

  static {
    ThemeTypeRegistrar registrar = new ThemeTypeRegistrar();
    INSTANCE = registrar;
  }
}
