package app.binding;

import androidx.viewpager2.widget.ViewPager2;

import m.a.Observable;
import m.a.ObservableEmitter;
import m.a.ObservableOnSubscribe;
import m.a.e0.Disposables;
import m.a.h0.Action;

import p.g0.d.Intrinsics;

public final class ViewPager2Kt {
  /**
   * Emits the selected page position. A callback is registered per subscriber and unregistered on
   * dispose.
   */
  public static final Observable<Integer> pageSelections(final ViewPager2 receiver) {
    Intrinsics.h(receiver, "$this$pageSelections");
    Observable observable = Observable.create(new ObservableOnSubscribe() {
      @Override
      public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.h(emitter, "emitter");
        // A separate callback per subscription keeps unregistration scoped to that subscriber.
        final PageChangeListener callback = new PageChangeListener(emitter);
        receiver.g(callback);
        // Unregister the callback once the subscription is disposed.
        emitter.setDisposable(Disposables.fromAction(new Action() {
          @Override
          public final void run() {
            receiver.n(callback);
          }
        }));
      }
    });
    Intrinsics.d(observable, "Observable.create { emit…back(callback)\n    })\n  }");
    return observable;
  }
}
