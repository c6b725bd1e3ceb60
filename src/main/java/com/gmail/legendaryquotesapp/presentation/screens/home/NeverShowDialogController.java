/*
 * Shows the onboarding widget dialog over an activity and forwards changes to its never-show-again
 * checkbox to a callback given at construction. The controller remembers the last dialog it
 * showed, so showDialog can dismiss it before opening another and dismissDialog can close it.
 */
package com.gmail.legendaryquotesapp.presentation.screens.home;

import android.app.Activity;
import android.app.Dialog;

import app.android.ActivityKt;
import app.base.dialog.DialogWindowKt;
import app.onboarding.dialog.OnNeverShowAgainListener;
import app.onboarding.dialog.OnboardingWidgetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NeverShowDialogController {
  /**
   * The last dialog shown; it is not cleared on dismiss, so a later dismiss calls dismiss on the
   * same dialog again.
   */
  private Dialog dialog;
  private final Function1<Boolean, Unit> onNeverShowDialogChecked;

  public NeverShowDialogController(final Function1<? super Boolean, Unit> onNeverShowDialogChecked) {
    Intrinsics.checkParameterIsNotNull(onNeverShowDialogChecked, "onNeverShowDialogChecked");
    this.onNeverShowDialogChecked = (Function1)onNeverShowDialogChecked;
  }

  public final void dismissDialog() {
    Dialog currentDialog = dialog;
    if (currentDialog != null) {
      currentDialog.dismiss();
    }

  }

  /**
   * Dismisses any dialog already shown before showing a new one
   */
  public final void showDialog(Activity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    dismissDialog();
    // Each checkbox change, in either direction, goes straight to the callback with the new value.
    OnboardingWidgetDialog onboardingDialog = new OnboardingWidgetDialog(activity, new OnNeverShowAgainListener() {
      @Override
      public void onNeverShowAgainCheckedChange(boolean neverShowAgain) {
        Function1 callback = NeverShowDialogController.this.onNeverShowDialogChecked;
        callback.invoke(neverShowAgain);
      }
    });
    // Sizes the dialog to 90% of the activity's width and 80% of its height, truncated to whole
    // pixels; for example, a 1000 x 2000 activity gives 900 x 1600.
    DialogWindowKt.showWithSize(onboardingDialog,
            (int) (ActivityKt.width(activity) * 0.9F), (int) (ActivityKt.height(activity) * 0.8F));
    // The dialog is recorded after it is shown, so the next showDialog or dismissDialog closes
    // this one.
    dialog = onboardingDialog;
  }
}
