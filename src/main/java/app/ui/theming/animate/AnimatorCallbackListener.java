package app.ui.theming.animate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Calls the callback when the animation is cancelled, so a cut-off animation can restore the
 * view's state.
 */
public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
  private final Function1<? super Animator, Unit> onCancel;

  public AnimatorCallbackListener(Function1<? super Animator, Unit> onCancel) {
    this.onCancel = onCancel;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    onCancel.invoke(animation);
  }
}
