package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import p.g0.c.Function1;
import p.g0.d.Reflection;
import p.g0.d.FunctionReference;
import p.k0.KDeclarationContainer;
import p.Unit;

import u.a.Timber;

/**
 * Function reference to Timber's error logging, used to report failures without breaking the
 * chain.
 */
final class ErrorLogger extends FunctionReference implements Function1 {
  public static final ErrorLogger INSTANCE = new ErrorLogger();

  @Override
  public final String getName() {
    return "e";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.b(Timber.class);
  }

  @Override
  public final String getSignature() {
    return "e(Ljava/lang/Throwable;)V";
  }

  @Override
  public Object f(Object s) {
    logError((Throwable) s);
    return Unit.INSTANCE;
  }

  public final void logError(Throwable e) {
    Timber.c(e);
  }


  ErrorLogger() {

    super(1);
  }

}
