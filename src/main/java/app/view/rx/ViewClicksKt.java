package app.view.rx;

import android.view.View;

import app.rx.RxKt;
import app.ui.rx.ClickThrottleKt;

import m.a.e0.c;

import p.Unit;
import p.g0.c.Function0;
import p.g0.d.Intrinsics;

public final class ViewClicksKt {
   /**
    * Clicks are throttled before reaching the action; the returned handle must be disposed to stop
    * the subscription.
    */
   public static final c subscribeClicks(View $this$subscribeClicks, Function0<Unit> action) {
      Intrinsics.h($this$subscribeClicks, "$this$subscribeClicks");
      Intrinsics.h(action, "action");
      return RxKt.subscribeActionConsumer(ClickThrottleKt.throttleClicks(h.g.c.d.a.a($this$subscribeClicks)), action);
   }
}
