/*
 * Kotlin function object that reports whether a list has any elements and returns the answer as a
 * boxed Boolean from invoke. refreshThemes wraps the shared INSTANCE in a FunctionPredicate so
 * that empty fetch results are dropped.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;

final class NotEmptyFunction extends FunctionReference implements Function1 {
   public static final NotEmptyFunction INSTANCE = new NotEmptyFunction();

   @Override
   public Object invoke(Object value) {
      return isNotEmpty((List) value);
   }

   /**
    * A null list throws from the parameter check instead of counting as empty; an empty list gives
    * false and a list of one theme gives true.
    */
   public final boolean isNotEmpty(List<?> p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      return !p1.isEmpty();
   }

   NotEmptyFunction() {
      super(1);
   }

   @Override
   public final String getName() {
      return "isNotEmpty";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      // Reports the owner as a Kotlin package facade under the given module name; this is
      // reflection metadata only and has no effect on isNotEmpty.
      return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
   }

   @Override
   public final String getSignature() {
      return "isNotEmpty(Ljava/util/Collection;)Z";
   }
}
