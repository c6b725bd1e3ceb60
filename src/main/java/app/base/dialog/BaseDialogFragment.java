/*
 * Base for dialog fragments that Dagger fills on attach, that inflate a subclass layout and that
 * share one CompositeDisposable cleared in onDestroy. In onStart the window is sized from optional
 * ratios of the activity size and given a window animation before super.onStart shows it; an enter
 * animation is then queued for the next draw of getAnimatedView through EnterAnimationRunnable.
 * The dialog is non-cancelable, and a key listener set in onViewCreated sends back releases to
 * handleBackPressed instead. An optional shared ViewModelStore can be set and then read through
 * the static helpers.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.OneShotPreDrawListener;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.android.ActivityKt;

import com.gmail.legendaryquotesapp.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<T extends ViewModel> extends DialogFragment implements HasSupportFragmentInjector {
   /**
    * Filled by injection (see DialogFragmentInjection); supportFragmentInjector throws while it is
    * null.
    */
   public DispatchingAndroidInjector<Fragment> childFragmentInjector;
   /**
    * Holds subscriptions for the fragment's whole life; onDestroy clears it, disposing everything
    * added so far.
    */
   private final CompositeDisposable disposables = new CompositeDisposable();
   private HashMap viewCache;
   /**
    * Filled by injection; getViewModelFactory throws while it is null.
    */
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Null by default; when set, getViewModelStoreOwner wraps it in an owner.
    */
   private ViewModelStore sharedViewModelStore;

   /**
    * Goes through the overridable getter, so a subclass override is honored.
    */
   public static final ViewModelStore viewModelStoreOf(BaseDialogFragment fragment) {
      return fragment.getSharedViewModelStore();
   }

   /** The owner of the shared store when one was set, else null (the dialog then keeps its own). */
   public static final ViewModelStoreOwner getViewModelStoreOwner(BaseDialogFragment fragment) {
      final ViewModelStore store = fragment.getSharedViewModelStore();
      // Each call builds a new owner lambda, but all of them return the same store.
      return store == null ? null : () -> store;
   }

   @Override
   public void onStart() {
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            Number widthRatio = this.getWidthRatio();
            // -1 is the platform's match_parent layout value, used for any dimension without a
            // ratio.
            int matchParent = -1;
            int width;
            // With a ratio the size is a fraction of the activity: width 1080 and ratio 0.75 give
            // (int) 810.0 = 810; the cast truncates any fraction.
            if (widthRatio != null) {
               float ratio = widthRatio.floatValue();
               FragmentActivity activity = this.requireActivity();
               Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
               width = (int)((float)ActivityKt.width(activity) * ratio);
            } else {
               width = -1;
            }

            Number heightRatio = this.getHeightRatio();
            int height = matchParent;
            if (heightRatio != null) {
               float ratio = heightRatio.floatValue();
               FragmentActivity activity = this.requireActivity();
               Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
               height = (int)((float)ActivityKt.height(activity) * ratio);
            }

            // Layout and window animation are applied before super.onStart, which shows the
            // dialog, so its first appearance already uses them.
            window.setLayout(width, height);
            DialogAnimation animation = this.getDialogAnimation();
            if (animation != null) {
               // Case 1 is FADE and 2 is SLIDE_FROM_DOWN per LegacyAnimationSwitchMap; a constant
               // missing there maps to 0 and sets no window animation.
               switch (LegacyAnimationSwitchMap.WhenMappings[animation.ordinal()]) {
                  case 1:
                     window.setWindowAnimations(R.style.AppTheme_DialogAppearanceAnimation_Fade);
                     break;
                  case 2:
                     window.setWindowAnimations(R.style.AppTheme_DialogAppearanceAnimation_SlideFromDown);
                     break;
                  default:
                     break;
               }
            }
         }
      }

      super.onStart();
      View animatedView = this.getAnimatedView();
      // Queued again on each onStart; the listener runs the enter animation once, just before the
      // view's next draw, when its measured size is known. The returned listener is only checked
      // for null, not kept.
      Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(animatedView, new EnterAnimationRunnable(animatedView, this)), "OneShotPreDrawListener.add(this) { action(this) }");
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         // Because onCreate makes the dialog non-cancelable, this listener is how the back key
         // closes it: an uncanceled back release goes to handleBackPressed, and every other event
         // returns false for default handling.
         dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
               Intrinsics.checkExpressionValueIsNotNull(event, "event");
               boolean isBackRelease;
               if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && !event.isCanceled()) {
                  isBackRelease = true;
               } else {
                  isBackRelease = false;
               }

               return isBackRelease ? BaseDialogFragment.this.handleBackPressed() : false;
            }
         });
      }

   }

   @Override
   public AndroidInjector<Fragment> supportFragmentInjector() {
      DispatchingAndroidInjector<Fragment> injector = this.childFragmentInjector;
      if (injector != null) {
         return injector;
      } else {
         // Throws when injection has not set the field.
         Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
         throw null;
      }
   }

   /**
    * View that EnterAnimationRunnable animates; by default the whole fragment view, for which
    * requireView throws if it has not been created yet.
    */
   protected View getAnimatedView() {
      View view = this.requireView();
      Intrinsics.checkExpressionValueIsNotNull(view, "requireView()");
      return view;
   }

   /**
    * Return null to skip both the window animation and the enter animation.
    */
   protected DialogAnimation getDialogAnimation() {
      return DialogAnimation.FADE;
   }

   protected final CompositeDisposable getDisposables() {
      return this.disposables;
   }

   protected abstract int getLayoutResId();

   /**
    * Fraction of the activity height for the window; null keeps match_parent.
    */
   protected Float getHeightRatio() {
      return null;
   }

   /**
    * Fraction of the activity width for the window; null keeps match_parent.
    */
   protected Float getWidthRatio() {
      return null;
   }

   protected ViewModelStore getSharedViewModelStore() {
      return this.sharedViewModelStore;
   }

   /**
    * Throws when injection has not set the factory.
    */
   public final ViewModelProvider.Factory getViewModelFactory() {
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if (factory != null) {
         return factory;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }
   }

   /**
    * The result becomes the key listener's return value: the default dismisses and consumes the
    * key, and an override returning true without dismissing keeps the dialog open.
    */
   public boolean handleBackPressed() {
      this.dismiss();
      return true;
   }

   @Override
   public void onAttach(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Injection runs before super.onAttach, so the factory and injector are set before any later
      // lifecycle step reads them.
      AndroidSupportInjection.inject(this);
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Non-cancelable means neither back nor an outside touch closes the dialog by default; back
      // is left to the key listener from onViewCreated.
      this.setCancelable(false);
      // Called in onCreate, before the dialog is built, so the style takes effect.
      this.setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog_Window);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      // attachToRoot is false; the fragment places the returned view itself.
      return inflater.inflate(this.getLayoutResId(), container, false);
   }

   @Override
   public void onDestroy() {
      this.disposables.clear();
      super.onDestroy();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super.onDestroyView, once the view hierarchy is gone.
      this.clearViewCache();
   }

   /**
    * Null restores the default, where getViewModelStoreOwner returns null.
    */
   protected void setSharedViewModelStore(ViewModelStore store) {
      this.sharedViewModelStore = store;
   }

   public void clearViewCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }
}
