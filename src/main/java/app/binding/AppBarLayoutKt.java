/*
 * Turns an AppBarLayout's vertical offset changes into an RxJava Observable of integers. Each
 * subscription builds its own AppBarOffsetListener around that subscription's emitter and
 * registers it on the layout. Disposing the subscription removes that same listener, so each
 * listener lives only as long as its subscriber.
 */
package app.binding;

import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarLayoutKt {
  /**
   * Observable.create is cold, so nothing is attached to the layout until someone subscribes.
   */
  public static final Observable<Integer> offsetChanges(final AppBarLayout receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$offsetChanges");
    Observable observable = Observable.create(new ObservableOnSubscribe() {
      @Override
      public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // One listener per subscriber keeps each emitter separate from the others.
        final AppBarLayout.OnOffsetChangedListener listener = new AppBarOffsetListener(emitter);
        receiver.addOnOffsetChangedListener(listener);
        // Detach the listener once the subscription is disposed.
        emitter.setDisposable(Disposables.fromAction(new Action() {
          @Override
          public final void run() {
            receiver.removeOnOffsetChangedListener(listener);
          }
        }));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…angedListener)\n    })\n  }");
    return observable;
  }
}
