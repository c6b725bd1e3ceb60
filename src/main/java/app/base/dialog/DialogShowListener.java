/*
 * Adapts a one-argument Kotlin function to an OnShowListener: each onShow passes the shown dialog
 * to the function and checks that its result is not null.
 */
package app.base.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class DialogShowListener implements DialogInterface.OnShowListener {
   private final Function1 callback;

   DialogShowListener(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final void onShow(DialogInterface dialog) {
      Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(dialog), "invoke(...)");
   }
}
