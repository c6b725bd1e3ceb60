/*
 * Subscribes an action to a view's clicks after passing the click stream through throttleClicks.
 * It returns the Disposable that ends the subscription when disposed.
 */
package app.view.rx;

import android.view.View;

import app.rx.RxKt;
import app.ui.rx.ClickThrottleKt;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClicksKt {
   public static final Disposable subscribeClicks(View $this$subscribeClicks, Function0<Unit> action) {
      Intrinsics.checkParameterIsNotNull($this$subscribeClicks, "$this$subscribeClicks");
      Intrinsics.checkParameterIsNotNull(action, "action");
      // RxView.clicks installs the view's click listener, replacing any listener set before, for
      // as long as the subscription lasts.
      return RxKt.subscribeActionConsumer(ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks($this$subscribeClicks)), action);
   }
}
