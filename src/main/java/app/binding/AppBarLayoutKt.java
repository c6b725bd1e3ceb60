package app.binding;

import com.google.android.material.appbar.AppBarLayout;

import m.a.Observable;
import m.a.ObservableEmitter;
import m.a.ObservableOnSubscribe;
import m.a.e0.Disposables;
import m.a.h0.Action;

import p.g0.d.Intrinsics;

public final class AppBarLayoutKt {
  /**
   * Emits the vertical offset on every offset change. The listener is attached for each subscriber
   * and detached on dispose.
   */
  public static final Observable<Integer> offsetChanges(final AppBarLayout receiver) {
    Intrinsics.h(receiver, "$this$offsetChanges");
    Observable observable = Observable.create(new ObservableOnSubscribe() {
      @Override
      public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.h(emitter, "emitter");
        // One listener per subscription, so disposing one subscriber never detaches another's
        // listener.
        final AppBarLayout.e_2 listener = new AppBarOffsetListener(emitter);
        receiver.b(listener);
        // Detach the listener once the subscription is disposed.
        emitter.setDisposable(Disposables.fromAction(new Action() {
          @Override
          public final void run() {
            receiver.p(listener);
          }
        }));
      }
    });
    Intrinsics.d(observable, "Observable.create { emit…angedListener)\n    })\n  }");
    return observable;
  }
}
