/*
 * Turns an Exporter run into an Observable of progress fractions. Each subscription starts a fresh
 * export with an EmitterProgressListener. It then registers a disposable that calls the exporter's
 * cancel through AbortFunction and RunnableAction.
 */
package app.client.base.util.export;

import app.export.writer.Exporter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.internal.Intrinsics;

public final class ExportProgressKt {
    /**
     * Observes the specified exporter state.
     */
    public static final Observable<Float> exportProgress(final Exporter exporter) {
        Intrinsics.checkParameterIsNotNull(exporter, "$this$exports");
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // The export is started before the cancel hook is registered, and events are
                // emitted only while the emitter is not disposed.
                exporter.export(new EmitterProgressListener(emitter));
                AbortFunction abortFunction = new AbortFunction(exporter);
                // disposing the subscription aborts the export
                emitter.setDisposable(Disposables.fromAction(new RunnableAction(abortFunction)));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…mAction(this::abort))\n  }");
        return observable;
    }
}
