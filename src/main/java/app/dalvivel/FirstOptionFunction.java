/*
 * Picks the first tip from a list as an arrow Option by delegating to arrow's firstOption; the
 * repository maps each list emitted by getTipsSince through it.
 */
package app.dalvivel;

import app.oblelia.model.ObleLia;

import arrow.core.Option;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FirstOptionFunction extends FunctionReference implements Function1 {
  public static final FirstOptionFunction instance = new FirstOptionFunction();

  FirstOptionFunction() {
    super(1);
  }

  @Override
  public final String getName() {
    return "firstOption";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(arrow.core.extensions.list.foldable.ListKFoldableKt.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "firstOption(Ljava/util/List;)Larrow/core/Option;";
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((List<? extends ObleLia>) p1);
  }

  /**
   * A list of three tips gives Some of the first one, and an empty list gives None, so an empty
   * result becomes a value rather than an error.
   */
  public final Option<ObleLia> invoke(List<? extends ObleLia> tips) {
    return arrow.core.extensions.list.foldable.ListKFoldableKt.firstOption(tips);
  }
}
