/*
 * Turns the filter-text toggle callbacks of a FilterTextLayout into an Observable of booleans.
 * Nothing is registered until a subscriber arrives. Subscribing installs a FilterTextToggleEmitter
 * as the layout's listener, and disposing the subscription sets that listener back to null, so the
 * layout no longer holds the emitter after unsubscribe.
 */
package com.gmail.legendaryquotesapp.ui;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

public final class FilterTextLayoutTogglesKt {
    public static final Observable<Boolean> toggles(final FilterTextLayout layout) {
        final Observable<Boolean> observable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public final void subscribe(ObservableEmitter<Boolean> emitter) {
                layout.setFilterTextToggleListener(new FilterTextToggleEmitter(emitter));

                emitter.setDisposable(Disposables.fromAction(new Action() {
                    @Override
                    public final void run() {
                        layout.setFilterTextToggleListener(null);
                    }
                }));
            }
        });

        return observable;
    }
}
