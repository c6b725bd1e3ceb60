/*
 * A base dialog that, in onCreate, prepares its window, applies an optional window animation,
 * inflates the layout passed to the constructor and sets its show and key listeners. On each show
 * the subclass's onDialogShown runs, reached through a function reference held by
 * DialogShowListener. The release of an uncanceled back key goes to handleBackKey, which runs an
 * optional back-press callback and then dismisses. dismiss() runs an optional dismiss callback
 * first. applyMinSize, called after show by DialogWindowKt, raises requested window sizes to
 * optional minimums.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Window;

import com.gmail.legendaryquotesapp.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public abstract class BaseDialog extends Dialog {
   /**
    * Null means onCreate sets no window animation.
    */
   private final DialogAnimation animation;
   /**
    * Run by handleBackKey before it dismisses; null skips it.
    */
   private Function0<Unit> backPressCallback;
   /**
    * Run by dismiss() before the dialog is removed; null skips it.
    */
   private Function0<Unit> dismissCallback;
   private final int layoutResId;
   /**
    * Lower bounds that applyMinSize enforces; null leaves that dimension as requested.
    */
   private final Integer minHeight;
   private final Integer minWidth;

   // Bits of defaultsMask mark the arguments that fall back to null
   public BaseDialog(Context context, int layoutResId, Integer minWidth, Integer minHeight, DialogAnimation animation, int defaultsMask, DefaultConstructorMarker marker) {
      // For example a mask of 0x18 (bits 8 and 0x10) passes null for minHeight and animation but
      // keeps minWidth; bits 1 and 2 change nothing here, since context and layoutResId are always
      // passed through.
      this(context, layoutResId, (defaultsMask & 4) != 0 ? null : minWidth, (defaultsMask & 8) != 0 ? null : minHeight, (defaultsMask & 0x10) != 0 ? null : animation);
   }

   public BaseDialog(Context context, int layoutResId, Integer minWidth, Integer minHeight, DialogAnimation animation) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.layoutResId = layoutResId;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.animation = animation;
   }

   /**
    * Returns true so the key listener reports the back release as consumed. When the interface
    * passed is this dialog, dismiss() is the override below, so one back press runs the back-press
    * callback and then the dismiss callback, in that order.
    */
   protected boolean handleBackKey(DialogInterface dialog) {
      Intrinsics.checkParameterIsNotNull(dialog, "dialog");
      Function0<Unit> callback = this.backPressCallback;
      if (callback != null) {
         callback.invoke();
      }

      dialog.dismiss();
      return true;
   }

   /**
    * Called each time the dialog is shown, through the listener set in onCreate.
    */
   protected abstract void onDialogShown(DialogInterface dialog);

   /**
    * Pass null to clear; the field is read at each back press, so it can be replaced while the
    * dialog is showing.
    */
   public final void setBackPressCallback(Function0<Unit> callback) {
      this.backPressCallback = callback;
   }

   public final void setDismissCallback(Function0<Unit> callback) {
      this.dismissCallback = callback;
   }

   /**
    * The callback runs before super.dismiss() removes the dialog.
    */
   @Override
   public void dismiss() {
      Function0<Unit> callback = this.dismissCallback;
      if (callback != null) {
         callback.invoke();
      }

      super.dismiss();
   }

   /**
    * Does nothing when there is no window. Each dimension becomes the larger of the request and
    * its minimum: with minWidth 300, width 200 becomes 300, and width -2 (wrap content) also
    * becomes 300, since any set minimum beats the negative layout constants; with minHeight null,
    * height -2 stays -2.
    */
   public final void applyMinSize(int width, int height) {
      Window window = this.getWindow();
      if (window != null) {
         Number minimum = this.minWidth;
         if (minimum != null) {
            width = Math.max(minimum.intValue(), width);
         }

         minimum = this.minHeight;
         if (minimum != null) {
            height = Math.max(minimum.intValue(), height);
         }

         window.setLayout(width, height);
      }

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The feature request has to come before setContentView below, since the platform rejects
      // feature requests once content has been added.
      this.requestWindowFeature(1);
      Window window = this.getWindow();
      if (window != null) {
         // Color value 0 has zero alpha, so nothing is drawn behind the inflated layout.
         window.setBackgroundDrawable(new ColorDrawable(0));
         DialogAnimation animation = this.animation;
         if (animation != null) {
            int animationStyle;
            // FADE and SLIDE_FROM_DOWN each pick a style resource; any constant without a case
            // here ends in NoWhenBranchMatchedException.
            switch (animation) {
               case FADE:
                  animationStyle = R.style.AppTheme_DialogAppearanceAnimation_Fade;
                  break;
               case SLIDE_FROM_DOWN:
                  animationStyle = R.style.AppTheme_DialogAppearanceAnimation_SlideFromDown;
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
            window.setWindowAnimations(animationStyle);
         }
      }

      LayoutInflater inflater = this.getLayoutInflater();
      // Inflated without a parent, so inflation does not apply the layout root's own layout
      // parameters against a container.
      this.setContentView(inflater.inflate(this.layoutResId, null));
      // Kotlin function reference to onDialogShown: invoke forwards the shown dialog to it, and
      // the name, owner and signature methods describe that target for reflection.
      final class OnDialogShownReference extends FunctionReference implements Function1 {
         @Override
         public Object invoke(Object dialog) {
            onDialogShown((DialogInterface) dialog);
            return Unit.INSTANCE;
         }

         public final void onDialogShown(DialogInterface p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            ((BaseDialog) receiver).onDialogShown(p1);
         }

         OnDialogShownReference(BaseDialog dialog) {
            super(1, dialog);
         }

         @Override
         public final String getName() {
            return "onDialogShown";
         }

         @Override
         public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(BaseDialog.class);
         }

         @Override
         public final String getSignature() {
            return "onDialogShown(Landroid/content/DialogInterface;)V";
         }
      }
      // Set in onCreate, so the listener exists before the dialog first appears and also fires on
      // each later show.
      OnDialogShownReference showReference = new OnDialogShownReference(this);
      this.setOnShowListener(new DialogShowListener(showReference));
      // Reacts only to the release of an uncanceled back key; the key press, a canceled release
      // and every other key return false and keep their default handling.
      this.setOnKeyListener(new DialogInterface.OnKeyListener() {
         @Override
         public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            Intrinsics.checkExpressionValueIsNotNull(event, "event");
            if (!event.isCanceled() && event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
               BaseDialog owner = BaseDialog.this;
               Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
               return owner.handleBackKey(dialog);
            } else {
               return false;
            }
         }
      });
   }
}
