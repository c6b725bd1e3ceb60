/*
 * Styles an onboarding dialog when it is shown and wires up its controls. onDialogShown tints the
 * content area with the primary light color and gives the four texts a color chosen against that
 * tint. It replaces the never-show-again toggle's checked color when that color's contrast is too
 * low, and forwards the toggle's changes to the listener passed to the constructor. Both the close
 * button and the dismiss text dismiss the dialog.
 */
package app.onboarding.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gmail.legendaryquotesapp.R;
import app.ResourceIds;
import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;
import app.binding.ViewExtKt;
import app.base.dialog.BaseDialog;
import com.gmail.legendaryquotesapp.ui.buttons.close.CloseButton;
import com.gmail.legendaryquotesapp.ui.checkbox.CircleCheckBoxWithText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class OnboardingWidgetDialog extends BaseDialog {

  /**
   * Receives each never-show-again change; it is kept for the dialog's lifetime and wrapped in
   * NeverShowAgainListener when the dialog is shown.
   */
  private final OnNeverShowAgainListener listener;

  public OnboardingWidgetDialog(Context context, OnNeverShowAgainListener onboardingWidgetDialogInterface) {
    super(context, R.layout.dialog_onboarding_widget, null, null, null, 28, null);
    listener = onboardingWidgetDialogInterface;
  }

  @Override protected void onDialogShown(DialogInterface dialogInterface) {
    ConstraintLayout contentWrapper = (ConstraintLayout)findViewById(ResourceIds.content_wrapper);
    Context context1 = getContext();
    // The tint is resolved once and used for the background, the text colors and the contrast
    // test, so all three work from the same color.
    int tint = ContextExtKt.getColorCompat(context1, R.color.color_primary_light);
    ViewExtKt.setBackgroundTintListCompat(contentWrapper, ColorStateList.valueOf(tint));
    // The texts read on the tint under every theme: white on a dark one, near black on a light one (the Light theme's).
    for (int id : new int[] {R.id.onboarding_widget_title, R.id.onboarding_widget_message, R.id.onboarding_widget_never_show, R.id.onboarding_dismiss_text}) {
      ((AppCompatTextView) findViewById(id)).setTextColor(ColorUtilsKt.readableTextColor(tint));
    }
    // The never-show-again circle's ticked disc, where it reads under 3:1 on the tint (Light's pink on its pale indigo), takes its tone made readable there.
    CircleCheckBoxWithText toggle = (CircleCheckBoxWithText) findViewById(ResourceIds.hide_onboarding_toggle);
    // calculateContrast requires an opaque background and throws otherwise, so the tint must have
    // full alpha. The ratio runs from 1 to 21: a ratio of 2.5 falls below 3 and replaces the
    // checked color, while 4.5 keeps it.
    if (androidx.core.graphics.ColorUtils.calculateContrast(toggle.getCheckedColor(), tint) < 3) {
      toggle.setCheckedColor(ColorUtilsKt.readableTextColor(toggle.getCheckedColor(), tint));
    }
    ((CircleCheckBoxWithText)findViewById(ResourceIds.hide_onboarding_toggle)).setCheckedChangeListener(new NeverShowAgainListener(listener));
    ((CloseButton)findViewById(ResourceIds.onboarding_dismiss)).setOnClickListener(new FunctionClickListener(new DismissClickHandler(this)));
    ((AppCompatTextView)findViewById(ResourceIds.onboarding_dismiss_text)).setOnClickListener(new FunctionClickListener(new DismissClickHandler(this)));
  }

  /**
   * The clicked view is ignored, so any click ends in dismiss().
   */
  private final void dismissClickListener(View view) {
    dismiss();
  }

  /**
   * Static bridge that lets DismissClickHandler reach the private handler.
   */
  public static final void handleDismissClick(final OnboardingWidgetDialog dialog, View view) {
    dialog.dismissClickListener(view);
  }

  // Function reference to dismissClickListener, used as a click callback.
  final class DismissClickHandler extends FunctionReference implements Function1 {
    /**
     * The dialog passed here becomes the receiver that invoke reads.
     */
    DismissClickHandler(OnboardingWidgetDialog dialog) {
      super(1, dialog);
    }

    public final void invoke(View view) {
      OnboardingWidgetDialog.handleDismissClick((OnboardingWidgetDialog)this.receiver, view);
    }

    @Override
    public final String getName() {
      return "dismissClickListener";
    }

    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(OnboardingWidgetDialog.class);
    }

    @Override
    public final String getSignature() {
      return "dismissClickListener(Landroid/view/View;)V";
    }

    @Override
    public Object invoke(Object view) {
      // The argument is cast to View, so anything else throws ClassCastException; Unit is returned
      // as Function1 requires.
      this.invoke((View)view);
      return Unit.INSTANCE;
    }
  }
}
