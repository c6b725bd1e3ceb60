/*
 * Turns a Completable into a Single of ListenableWorker.Result that a worker can return.
 * Completion yields success, and any error is first passed to the caller's handler and then mapped
 * to retry.
 */
package app.work.rx;

import androidx.work.ListenableWorker;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class WorkerResultKt {
  public static final Single<ListenableWorker.Result> withWorkerResult(Completable $this$withWorkerResult, Function1<? super Throwable, Unit> actionOnError) {
    Intrinsics.checkParameterIsNotNull($this$withWorkerResult, "$this$withWorkerResult");
    Intrinsics.checkParameterIsNotNull(actionOnError, "actionOnError");
    // doOnError must come before onErrorReturn, which replaces the error with retry; both
    // subscription and delivery happen on the Android main thread.
    Single<ListenableWorker.Result> subscribeOn = $this$withWorkerResult.andThen(Single.just(ListenableWorker.Result.success())).doOnError(new FunctionConsumer(actionOnError)).onErrorReturn(ErrorToResultMapper.INSTANCE).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(subscribeOn,
        "this.andThen(Single.just\u2026dSchedulers.mainThread())");
    return subscribeOn;
  }
}
