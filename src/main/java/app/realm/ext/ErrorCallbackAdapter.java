/*
 * Bridges Realm's transaction error callback to a Kotlin function, passing each failure straight
 * to the handler and discarding its Unit result.
 */
package app.realm.ext;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ErrorCallbackAdapter implements Realm.Transaction.OnError {
  private final Function1<? super Throwable, Unit> onErrorHandler;

  ErrorCallbackAdapter(Function1<? super Throwable, Unit> onErrorHandler) {
    this.onErrorHandler = onErrorHandler;
  }

  @Override
  public void onError(Throwable error) {
    onErrorHandler.invoke(error);
  }
}
