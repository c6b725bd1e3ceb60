/*
 * Function object wrapping toOption for RenderData. The view model maps each image-data emission
 * through it, so the LiveData can hold None before the first frame and Some afterwards.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import arrow.core.Option;
import arrow.core.OptionKt;
import app.render.RenderData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ToOptionReference extends FunctionReference implements Function1 {
  public static final ToOptionReference INSTANCE = new ToOptionReference();

  public final Option<RenderData> invoke(RenderData p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    // p1 has passed the null check, so toOption always gives Some here.
    return OptionKt.toOption(p1);
  }

  @Override
  public Object invoke(Object p1) {
    return invoke((RenderData) p1);
  }

  ToOptionReference() {
    super(1);
  }

  @Override
  public final String getName() {
    return "toOption";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(OptionKt.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "toOption(Ljava/lang/Object;)Larrow/core/Option;";
  }
}
