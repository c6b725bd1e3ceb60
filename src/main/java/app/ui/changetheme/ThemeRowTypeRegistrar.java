/*
 * Singleton module registration for the carousel adapter. It adds a pair that maps the
 * ThemeItemData class to a ThemeItemDelegate, so items of that class are bound by that delegate. A
 * new delegate is made on each invoke, so adapters configured with this registrar never share one.
 */
package app.ui.changetheme;

import app.ui.theme.item.ThemeItemData;
import app.ui.theme.item.ThemeItemDelegate;

import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThemeRowTypeRegistrar extends Lambda implements Function1 {

  public final void invoke(ItemModulesBuilder builder) {

    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
    ThemeItemDelegate delegate = new ThemeItemDelegate();
    builder.getItemModules().add(TuplesKt.to(ThemeItemData.class, delegate));
  }

  @Override
  public Object invoke(Object o) {
    invoke((ItemModulesBuilder) o);
    return Unit.INSTANCE;
  }

  public static final ThemeRowTypeRegistrar INSTANCE;

  ThemeRowTypeRegistrar() {
    super(1);
  }

  static {
    ThemeRowTypeRegistrar registrar = new ThemeRowTypeRegistrar();
    INSTANCE = registrar;
  }
}
