/*
 * ViewModel base that keeps Rx subscriptions in one container and clears it when the view model is
 * cleared.
 */
package app.base.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;

public abstract class BaseViewModel extends ViewModel {
  private final CompositeDisposable disposables = new CompositeDisposable();

  /* Utils */

  protected final CompositeDisposable getDisposables() {
    return this.disposables;
  }

  /**
   * Runs the Completable at once and keeps its subscription; onErrorComplete turns a failure into
   * a quiet completion, so the error never reaches an error handler.
   */
  protected final void addLoggingSubscription(Function0<? extends io.reactivex.Completable> logger) {
    this.disposables.add(logger.invoke().onErrorComplete().subscribe());
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    this.disposables.clear();
  }
}
