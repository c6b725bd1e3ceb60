package app.work.rx;

import androidx.work.ListenableWorker;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

/**
 * Maps every error to the same result regardless of its type.
 */
final class ErrorToResultMapper<T, R> implements Function<Throwable, ListenableWorker.Result> {
  public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper<>();

  @Override // m.a.h0.Function
  public final ListenableWorker.Result apply(Throwable it) {
    Intrinsics.h(it, "it");
    return ListenableWorker.Result.b();
  }
}
