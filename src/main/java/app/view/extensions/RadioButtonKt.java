package app.view.extensions;

import android.widget.RadioButton;

import h.g.c.e.RxCompoundButton;
import m.a.Observable;
import m.a.i0.b.Functions;

import p.g0.d.Intrinsics;

public final class RadioButtonKt {
  /**
   * Emits true only when the button becomes checked after subscription; the initial state and
   * repeated or unchecked events are dropped.
   */
  public static final Observable<Boolean> trueNewCheckedChanges(RadioButton $this$trueNewCheckedChanges) {
    Intrinsics.h($this$trueNewCheckedChanges, "$this$trueNewCheckedChanges");
    Observable<Boolean> filter = RxCompoundButton.checkedChanges($this$trueNewCheckedChanges).skipInitialValue().distinctUntilChanged().filter(Functions.equalsWith(true));
    Intrinsics.d(filter,
        "checkedChanges()\n      .\u2026nctions.equalsWith(true))");
    return filter;
  }
}
