/*
 * Exposes a GestureHandler's events as an RxJava Flowable.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GestureObservables {
    /**
     * Replaces the handler's current listener, so only the Flowable from the latest call receives
     * events. A PublishProcessor replays nothing, so subscribers see only events sent after they
     * subscribe. hide() keeps callers from casting the result back to the processor.
     */
    public static final Flowable<GestureHandler.GestureEvent> asObservable(GestureHandler gestureHandler) {
        Intrinsics.checkNotNullParameter(gestureHandler, "$this$asObservable");
        PublishProcessor<GestureHandler.GestureEvent> gestureEventsSubject = PublishProcessor.create();
        Intrinsics.checkNotNullExpressionValue(gestureEventsSubject, "PublishProcessor.create<GestureEvent>()");
        gestureHandler.setGestureEventListener(event -> {
            gestureEventsSubject.onNext(event);
            return Unit.INSTANCE;
        });
        Flowable<GestureHandler.GestureEvent> hide = gestureEventsSubject.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "gestureEventsSubject.hide()");
        return hide;
    }
}
