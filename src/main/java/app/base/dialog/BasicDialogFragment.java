/*
 * A BaseDialogFragment that fills one shared layout: a title, a content area inflated from the
 * subclass's stub layout, a close button and optional negative and positive buttons, all set up in
 * onViewCreated. Subclasses supply texts through getters and react through hooks that return true
 * to keep the dialog open, while false dismisses it. The positive button's enabled state follows a
 * Flowable whose subscription lives in the inherited disposables and is removed again in
 * onDestroyView. Both buttons take the accent color, and getAnimatedView points the enter
 * animation at the content wrapper.
 */
package app.base.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;

import app.ViewIds;
import app.android.ContextExtKt;
import app.android.dimension.DimensionUtils;
import app.theme.ColorUtilsKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.ui.buttons.close.CloseButton;
import com.google.android.material.button.MaterialButton;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BasicDialogFragment<T extends ViewModel> extends BaseDialogFragment<T> {
   private HashMap viewCache;
   /**
    * Fixed to the basic dialog layout; subclasses supply their content through getStubLayoutResId
    * instead.
    */
   private final int layoutResId;
   /**
    * The default emits true once, so the positive button stays enabled unless
    * getPositiveButtonEnabled is overridden.
    */
   private final Flowable<Boolean> positiveButtonEnabled;
   /**
    * Kept so onDestroyView can remove it from the shared disposables; null while no view exists.
    */
   private Disposable positiveButtonEnabledSubscription;

   public BasicDialogFragment() {
      this.layoutResId = R.layout.dialog_basic;
      Flowable<Boolean> enabled = Flowable.just(Boolean.TRUE);
      Intrinsics.checkExpressionValueIsNotNull(enabled, "Flowable.just(true)");
      this.positiveButtonEnabled = enabled;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      FrameLayout closeButton = (CloseButton)root.findViewById(ViewIds.dialog_basic_close_button);
      // dpToPx converts 10dp to pixels, so the elevation has the same physical size at any screen
      // density.
      ViewCompat.setElevation(closeButton, DimensionUtils.dpToPx(10.0F));
      boolean closeButtonVisible = this.isCloseButtonVisible();
      // x ^ true negates x: the button is gone when isCloseButtonVisible returns false.
      ViewVisibilityKt.goneIf(closeButton, closeButtonVisible ^ true);
      closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // A true return from the hook means handled and the dialog stays; the default false
            // dismisses it.
            if (!BasicDialogFragment.this.onCloseClick()) {
               BasicDialogFragment.this.dismiss();
            }

         }
      });
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      AppCompatTextView title = (AppCompatTextView)root.findViewById(ViewIds.dialog_basic_title);
      Intrinsics.checkExpressionValueIsNotNull(title, "requireView().dialog_basic_title");
      String text = this.getTitle();
      title.setText(text);
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      ViewStub stub = (ViewStub)root.findViewById(ViewIds.dialog_basic_content_stub);
      int stubLayoutResId = this.getStubLayoutResId();
      // The layout must be set and the listener registered before inflate(), which replaces the
      // stub and calls the listener during that call.
      stub.setLayoutResource(stubLayoutResId);
      stub.setOnInflateListener(new ViewStub.OnInflateListener() {
         @Override
         public final void onInflate(ViewStub inflatedStub, View inflated) {
            BasicDialogFragment<T> fragment = BasicDialogFragment.this;
            Intrinsics.checkExpressionValueIsNotNull(inflated, "inflated");
            fragment.onStubInflated(inflated);
         }
      });
      // Inflation comes after the title is set but before the buttons are configured, so
      // onStubInflated sees the buttons without their texts, listeners or tint.
      stub.inflate();
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      int negativeButtonId = ViewIds.dialog_basic_negative_button;
      MaterialButton negativeButton = (MaterialButton)root.findViewById(negativeButtonId);
      String negativeText = this.getNegativeButtonText();
      boolean hideButton;
      // A null text means no negative button, so goneIf hides it.
      if (negativeText == null) {
         hideButton = true;
      } else {
         hideButton = false;
      }

      ViewVisibilityKt.goneIf(negativeButton, hideButton);
      text = this.getNegativeButtonText();
      negativeButton.setText(text);
      negativeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Same contract as the close button: returning true from onNegativeButtonClick keeps
            // the dialog open.
            if (!BasicDialogFragment.this.onNegativeButtonClick()) {
               BasicDialogFragment.this.dismiss();
            }

         }
      });
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      int positiveButtonId = ViewIds.dialog_basic_positive_button;
      MaterialButton positiveButton = (MaterialButton)root.findViewById(positiveButtonId);
      // A null text hides the positive button.
      if (this.getPositiveButtonText() == null) {
         hideButton = true;
      } else {
         hideButton = false;
      }

      ViewVisibilityKt.goneIf(positiveButton, hideButton);
      text = this.getPositiveButtonText();
      positiveButton.setText(text);
      positiveButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            if (!BasicDialogFragment.this.onPositiveButtonClick()) {
               BasicDialogFragment.this.dismiss();
            }

         }
      });
      // distinctUntilChanged passes only changes: a source emitting true, true, false leads to
      // setEnabled(true) and then setEnabled(false).
      Flowable<Boolean> enabledUpdates = this.getPositiveButtonEnabled().distinctUntilChanged();
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      MaterialButton enabledTarget = (MaterialButton)root.findViewById(positiveButtonId);
      // FunctionConsumer wraps ButtonEnabledAdapter, so each value reaches setEnabled on the
      // positive button looked up here.
      Disposable subscription = enabledUpdates.subscribe(new FunctionConsumer(new ButtonEnabledAdapter(enabledTarget)));
      Intrinsics.checkExpressionValueIsNotNull(subscription, "isPositiveButtonEnabled.\u2026itive_button::setEnabled)");
      // Added to the shared container so onDestroy would dispose it as well, and kept in the field
      // so onDestroyView can remove it earlier.
      DisposableKt.addTo(subscription, this.getDisposables());
      this.positiveButtonEnabledSubscription = subscription;
      Context context = this.requireContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
      // Resolved once per view creation from getAccentColorRes, then used for the negative stroke
      // and the positive fill.
      int accentColor = ContextExtKt.getColorCompat(context, this.getAccentColorRes());
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      MaterialButton negativeTinted = (MaterialButton)root.findViewById(negativeButtonId);
      Intrinsics.checkExpressionValueIsNotNull(negativeTinted, "requireView().dialog_basic_negative_button");
      negativeTinted.setStrokeColor(ColorStateList.valueOf(accentColor));
      root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      MaterialButton positiveTinted = (MaterialButton)root.findViewById(positiveButtonId);
      Intrinsics.checkExpressionValueIsNotNull(positiveTinted, "requireView().dialog_basic_positive_button");
      positiveTinted.setBackgroundTintList(ColorStateList.valueOf(accentColor));
      // White on a dark tint, near black on a bright one (such as the amber accent), so the text reads.
      positiveTinted.setTextColor(ColorUtilsKt.readableTextColor(accentColor));
   }

   @Override
   protected View getAnimatedView() {
      View root = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(root, "requireView()");
      // Animates the content wrapper rather than the whole root view.
      ConstraintLayout contentWrapper = (ConstraintLayout)root.findViewById(ViewIds.content_wrapper);
      Intrinsics.checkExpressionValueIsNotNull(contentWrapper, "requireView().content_wrapper");
      return contentWrapper;
   }

   /**
    * Color resource for both button tints; override to change the accent.
    */
   protected int getAccentColorRes() {
      return R.color.color_accent;
   }

   @Override
   protected int getLayoutResId() {
      return this.layoutResId;
   }

   /**
    * Source of the positive button's enabled state; subscribed once per onViewCreated.
    */
   protected Flowable<Boolean> getPositiveButtonEnabled() {
      return this.positiveButtonEnabled;
   }

   /**
    * Layout inflated into the content stub; its root is passed to onStubInflated.
    */
   protected abstract int getStubLayoutResId();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Window);
   }

   /**
    * Null, the default, hides the negative button.
    */
   protected String getNegativeButtonText() {
      return null;
   }

   /**
    * Null, the default, hides the positive button.
    */
   protected String getPositiveButtonText() {
      return null;
   }

   /**
    * Text for the title view, set in onViewCreated.
    */
   protected abstract String getTitle();

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   protected boolean isCloseButtonVisible() {
      return true;
   }

   /**
    * Return true to keep the dialog open after the close button is tapped; false lets it dismiss.
    */
   protected boolean onCloseClick() {
      return false;
   }

   /**
    * Return true to keep the dialog open after the negative button is tapped; false lets it
    * dismiss.
    */
   protected boolean onNegativeButtonClick() {
      return false;
   }

   /**
    * Return true to keep the dialog open after the positive button is tapped; false lets it
    * dismiss.
    */
   protected boolean onPositiveButtonClick() {
      return false;
   }

   /**
    * Called once per view with the inflated content, before the buttons are set up; the default
    * does nothing.
    */
   protected void onStubInflated(View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
   }

   @Override
   public void onDestroyView() {
      // CompositeDisposable.remove also disposes the subscription, so the old button stops getting
      // updates before the view is torn down; super then runs with the field already null.
      if (this.positiveButtonEnabledSubscription != null) {
         this.getDisposables().remove(this.positiveButtonEnabledSubscription);
         this.positiveButtonEnabledSubscription = null;
      }
      super.onDestroyView();
      this.clearViewCache();
   }
}
