/*
 * Wraps Timber.e(Throwable) as a one-argument Kotlin function so it can be passed where a
 * Function1 is expected, such as into the FunctionConsumer used by the connection status stream.
 */
package com.gmail.legendaryquotesapp.billing;

import timber.log.Timber;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

// Function reference to Timber.tag(Throwable)
final class ErrorLoggerFunction extends FunctionReference implements Function1 {
  public static final ErrorLoggerFunction instance = new ErrorLoggerFunction();

  ErrorLoggerFunction() {
    super(1);
  }

  public final void logError(Throwable throwable) {
    Timber.e(throwable);
  }

  /**
   * getName, getOwner and getSignature only describe the referenced Timber method to Kotlin
   * reflection; logging happens solely through invoke.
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

  @Override
  public Object invoke(Object throwable) {
    // A non-Throwable argument fails the cast with ClassCastException before anything is logged.
    this.logError((Throwable)throwable);
    return Unit.INSTANCE;
  }
}
