/*
 * Kotlin function object that sends a Throwable to Timber.e and returns Unit, so it fits a
 * one-argument function slot. ThemeRepositoryImpl wraps the shared INSTANCE in a FunctionConsumer
 * for doOnError.
 */
package com.gmail.legendaryquotesapp.io.themes.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import timber.log.Timber;

final class LogErrorFunction extends FunctionReference implements Function1 {
   public static final LogErrorFunction INSTANCE = new LogErrorFunction();

   @Override
   public Object invoke(Object value) {
      this.logError((Throwable)value);
      return Unit.INSTANCE;
   }

   public final void logError(Throwable p1) {
      Timber.e(p1);
   }

   LogErrorFunction() {
      // Arity 1 declares a one-parameter function.
      super(1);
   }

   /**
    * The name, owner and signature describe Timber.e(Throwable) for Kotlin reflection; invoke does
    * not use them.
    */
   @Override
   public final String getName() {
      return "e";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Timber.class);
   }

   @Override
   public final String getSignature() {
      return "e(Ljava/lang/Throwable;)V";
   }
}
