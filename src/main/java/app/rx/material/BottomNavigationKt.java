/*
 * Turns a bottom navigation view's item selections into an Observable of menu items. Subscribing
 * installs a selection listener that forwards each tapped item and lets the supplied predicate
 * decide whether the view shows that item as selected. Disposing clears the listener. The $default
 * bridge supplies the always-true predicate when the argument is omitted.
 */
package app.rx.material;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.reactivex.disposables.Disposables;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.rx.DisposableKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationKt {
  public static final Observable<MenuItem> navigationItemSelections(final BottomNavigationView $this$navigationItemSelections, final Function1<? super MenuItem, Boolean> showAsSelected) {
    Intrinsics.checkParameterIsNotNull($this$navigationItemSelections, "$this$navigationItemSelections");
    Intrinsics.checkParameterIsNotNull(showAsSelected, "showAsSelected");
    Observable<MenuItem> observable = Observable.create((ObservableOnSubscribe)(new ObservableOnSubscribe<MenuItem>() {
      @Override
      public void subscribe(ObservableEmitter emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // The view holds only one listener, so a second subscription replaces the first one's
        // listener, and disposing either subscription sets the listener to null for both.
        $this$navigationItemSelections.setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener)(new BottomNavigationView.OnNavigationItemSelectedListener() {
          @Override
          public final boolean onNavigationItemSelected(MenuItem it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
            if (DisposableKt.isNotDisposed(emitter)) {
              emitter.onNext(it);
            }
            // The predicate's answer goes back to the view: true marks the item as selected, and
            // false leaves the current highlight unchanged.
            return ((Boolean)showAsSelected.invoke(it)).booleanValue();
          }
        }));
        emitter.setDisposable((Disposables.fromAction((io.reactivex.functions.Action)(new io.reactivex.functions.Action() {
          @Override
          public final void run() {
            $this$navigationItemSelections.setOnNavigationItemSelectedListener((BottomNavigationView.OnNavigationItemSelectedListener)null);
          }
        }))));
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026lectedListener(null) })\n}");
    return observable;
  }

  // Default-argument bridge: bit 1 of mask selects the always-selected filter.
  public static Observable navigationItemSelections$default(BottomNavigationView view, Function1 showAsSelected, int mask, Object marker) {
    if ((mask & 1) != 0) {
      showAsSelected = (Function1)AlwaysSelectedFilter.INSTANCE;
    }

    return navigationItemSelections(view, showAsSelected);
  }
}
