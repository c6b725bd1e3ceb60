/*
 * Turns a RadioButton's checked-state stream into one that emits true only when the button changes
 * to checked after subscription.
 */
package app.view.extensions;

import android.widget.RadioButton;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonKt {
  public static final Observable<Boolean> trueNewCheckedChanges(RadioButton $this$trueNewCheckedChanges) {
    Intrinsics.checkParameterIsNotNull($this$trueNewCheckedChanges, "$this$trueNewCheckedChanges");
    // checkedChanges emits the current state at once, and skipInitialValue drops it;
    // distinctUntilChanged drops repeats, and the filter drops false.
    Observable<Boolean> filter = RxCompoundButton.checkedChanges($this$trueNewCheckedChanges).skipInitialValue().distinctUntilChanged().filter(Functions.equalsWith(true));
    Intrinsics.checkExpressionValueIsNotNull(filter,
        "checkedChanges()\n      .\u2026nctions.equalsWith(true))");
    return filter;
  }
}
