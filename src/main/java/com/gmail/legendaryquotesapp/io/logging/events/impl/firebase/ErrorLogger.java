/*
 * A singleton function value that forwards a Throwable to Timber.e; it serves as the error
 * callback of the event chain. The name, owner and signature describe Timber's e(Throwable) for
 * reflection. invoke casts its argument, so a non-Throwable throws ClassCastException, and it
 * returns Unit.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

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

  @Override
  public Object invoke(Object s) {
    logError((Throwable) s);
    return Unit.INSTANCE;
  }

  public final void logError(Throwable e) {
    Timber.e(e);
  }


  ErrorLogger() {

    super(1);
  }

}
