/*
 * Singleton RxJava function that maps any Throwable to ListenableWorker.Result.retry(), so a
 * failed job asks WorkManager to run it again instead of failing.
 */
package app.work.rx;

import androidx.work.ListenableWorker;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ErrorToResultMapper<T, R> implements Function<Throwable, ListenableWorker.Result> {
  public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper<>();

  @Override // io.reactivex.functions.Function
  public final ListenableWorker.Result apply(Throwable it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return ListenableWorker.Result.retry();
  }
}
