/*
 * Kotlin function reference bound to a ChangeThemeViewModel as its receiver. It is used for the
 * carousel's scroll positions: invoke unboxes each position and passes it to previewTheme. getName
 * and getSignature only describe the reference.
 */
package app.ui.changetheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ThemeScrolledToRef extends FunctionReference implements Function1 {

  public final void invokeScrolledTo(int position) {
    ((ChangeThemeViewModel) receiver).previewTheme(position);
  }

  @Override
  public Object invoke(Object arg) {
    // The argument arrives as a boxed Number from the Rx stream and is narrowed to int.
    invokeScrolledTo(((Number) arg).intValue());
    return Unit.INSTANCE;
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(ChangeThemeViewModel.class);
  }

  @Override
  public final String getSignature() {
    return "onThemeAtPositionScrolledTo(I)V";
  }

  @Override
  public final String getName() {
    return "onThemeAtPositionScrolledTo";
  }

  ThemeScrolledToRef(ChangeThemeViewModel viewModel) {
    super(1, viewModel);
  }
}
