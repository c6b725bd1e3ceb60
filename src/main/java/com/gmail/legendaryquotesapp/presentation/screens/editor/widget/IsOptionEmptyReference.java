/*
 * Stateless function object, shared through INSTANCE, that reports whether an Option<Float> is
 * empty. onViewPortMoved filters the project's aspect ratio with it.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import arrow.core.Option;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class IsOptionEmptyReference extends FunctionReference implements Function1 {
  public static final IsOptionEmptyReference INSTANCE = new IsOptionEmptyReference();

  @Override
  public Object invoke(Object p1) {
    return this.check((Option) p1);
  }

  public final boolean check(Option<Float> p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    // None gives true and Some gives false; an aspect ratio of 1.5, for example, yields false.
    return p1.isEmpty();
  }

  IsOptionEmptyReference() {
    super(1);
  }

  @Override
  public final String getName() {
    return "isEmpty";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(Option.class);
  }

  @Override
  public final String getSignature() {
    return "isEmpty()Z";
  }
}
