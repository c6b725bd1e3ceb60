/*
 * Adapts a Kotlin one-argument function to a View click listener, passing it the clicked view and
 * ignoring its result.
 */
package app.onboarding.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;

final class FunctionClickListener implements View.OnClickListener {
   private final Function1 function;

   FunctionClickListener(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onClick(View view) {
      this.function.invoke(view);
   }
}
