package app.work.rx;

import androidx.work.ListenableWorker;

import m.a.Completable;
import m.a.Single;
import m.a.d0.c.AndroidSchedulers;

import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.Unit;

public final class WorkerResultKt {
  /**
   * Turns completion into a success result; any error runs actionOnError first and then becomes
   * the result from ErrorToResultMapper, so the Single never fails.
   */
  public static final Single<ListenableWorker.Result> withWorkerResult(Completable $this$withWorkerResult, Function1<? super Throwable, Unit> actionOnError) {
    Intrinsics.h($this$withWorkerResult, "$this$withWorkerResult");
    Intrinsics.h(actionOnError, "actionOnError");
    // doOnError must come before onErrorReturn, otherwise the error would already be replaced and
    // the callback would never run.
    Single<ListenableWorker.Result> subscribeOn = $this$withWorkerResult.andThen(Single.just(ListenableWorker.Result.success())).doOnError(new FunctionConsumer(actionOnError)).onErrorReturn(ErrorToResultMapper.INSTANCE).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.d(subscribeOn,
        "this.andThen(Single.just\u2026dSchedulers.mainThread())");
    return subscribeOn;
  }
}
