/*
 * Runs the enter animation of a dialog fragment's view, chosen by the fragment's
 * getDialogAnimation. It is run once before the view's next draw, so the view starts from its
 * animated state.
 */
package app.base.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.android.ActivityKt;

import kotlin.jvm.internal.Intrinsics;

public final class EnterAnimationRunnable implements Runnable {
   final BaseDialogFragment fragment;
   final View view;

   @Override
   public final void run() {
      View animatedView = this.view;
      BaseDialogFragment owner = this.fragment;
      DialogAnimation animation = owner.getDialogAnimation();
      if (animation != null) {
         // Case 1 is FADE, fading in from invisible, and 2 is SLIDE_FROM_DOWN; null or an unmapped
         // constant leaves the view as it is.
         switch (LegacyAnimationSwitchMap.EnterWhenMappings[animation.ordinal()]) {
         case 1:
            animatedView.setAlpha(0.0F);
            animatedView.animate().alpha(1.0F).start();
            break;
         case 2:
            // Start below the screen and slide up to the centered position
            int measuredHeight = animatedView.getMeasuredHeight();
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            // With activity height 2000 and view height 800, topOffset is 600 and the start
            // translation is 1400, putting the view's top at 2000.
            int topOffset = (ActivityKt.height(activity) - measuredHeight) / 2;
            activity = this.fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            animatedView.setTranslationY((float)(ActivityKt.height(activity) - topOffset));
            animatedView.animate().translationY(0.0F).start();
         }
      }

   }

   public EnterAnimationRunnable(View view, BaseDialogFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }
}
