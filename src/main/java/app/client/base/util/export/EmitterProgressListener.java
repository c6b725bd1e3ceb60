/*
 * Forwards an Exporter's progress and completion to an RxJava emitter, skipping each event once
 * the subscriber has disposed.
 */
package app.client.base.util.export;

import app.rx.DisposableKt;
import app.export.writer.Exporter;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class EmitterProgressListener implements Exporter.Listener {
    final ObservableEmitter emitter;

    EmitterProgressListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        Intrinsics.checkExpressionValueIsNotNull(this.emitter, "emitter");
        if (DisposableKt.isNotDisposed(this.emitter)) {
            this.emitter.onComplete();
        }
    }

    @Override
    public void onProgress(int current, int total) {
        Intrinsics.checkExpressionValueIsNotNull(this.emitter, "emitter");
        if (DisposableKt.isNotDisposed(this.emitter)) {
            // Uses float division: 3 of 4 gives 0.75, while a total of 0 yields NaN or Infinity
            // instead of throwing.
            this.emitter.onNext((float) current / total);
        }
    }
}
