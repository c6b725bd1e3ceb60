/*
 * Shared stateless function that logs a throwable through Timber at error level; the repository
 * wraps it in FunctionConsumer for doOnError, so the fetch error still flows on after it is
 * logged.
 */
package app.dalvivel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import timber.log.Timber;

final class ErrorLogger extends FunctionReference implements Function1 {
  public static final ErrorLogger instance = new ErrorLogger();

  ErrorLogger() {
    // No bound receiver, since Timber.e is called statically.
    super(1);
  }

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
  public Object invoke(Object p1) {
    return invoke((Throwable) p1);
  }

  public final Unit invoke(Throwable throwable) {
    Timber.e(throwable);
    return Unit.INSTANCE;
  }
}
