/*
 * Kotlin function reference bound to a ChangeThemeViewModel as its receiver. Given the carousel's
 * idle centre position, invoke unboxes the number and calls selectTheme with it. getName and
 * getSignature only describe the reference.
 */
package app.ui.changetheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ThemeIdleRef extends FunctionReference implements Function1 {

  public final void invokeIdle(int position) {
    ((ChangeThemeViewModel) receiver).selectTheme(position);
  }

  @Override
  public Object invoke(Object arg) {
    // The argument arrives as a boxed Number from the Rx stream and is narrowed to int.
    invokeIdle(((Number) arg).intValue());
    return Unit.INSTANCE;
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ChangeThemeViewModel.class);
  }

  @Override
  public final String getSignature() {
    return "onThemeAtPositionIdle(I)V";
  }

  @Override
  public final String getName() {
    return "onThemeAtPositionIdle";
  }

  ThemeIdleRef(ChangeThemeViewModel viewModel) {
    super(1, viewModel);
  }
}
