/*
 * Turns ViewPager2 page selections into an RxJava Observable of page positions. Each subscription
 * creates its own PageChangeListener around its emitter and registers it on the pager. Disposing
 * the subscription unregisters that same callback, so callbacks do not outlive their subscribers.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPager2Kt {
  public static final Observable<Integer> pageSelections(final ViewPager2 receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$this$pageSelections");
    Observable observable = Observable.create(new ObservableOnSubscribe() {
      @Override
      public final void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // One callback per subscriber keeps each emitter separate from the others.
        final PageChangeListener callback = new PageChangeListener(emitter);
        receiver.registerOnPageChangeCallback(callback);
        // Unregister the callback once the subscription is disposed.
        emitter.setDisposable(Disposables.fromAction(new Action() {
          @Override
          public final void run() {
            receiver.unregisterOnPageChangeCallback(callback);
          }
        }));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…back(callback)\n    })\n  }");
    return observable;
  }
}
