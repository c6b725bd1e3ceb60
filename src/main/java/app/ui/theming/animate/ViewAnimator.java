package app.ui.theming.animate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.gmail.legendaryquotesapp.R;

/**
 * Keeps at most one theme animation running per view: a new one cancels the one before it.
 */
public final class ViewAnimator {

  private ViewAnimator() {
  }

  public static ViewPropertyAnimator animate(View view, Animator.AnimatorListener listener) {
    ViewPropertyAnimator animator = view.animate();
    animator.cancel();
    return animator.setListener(listener);
  }

  /** Cancels the animator bound to the view before and binds this one until it ends. */
  public static void bindToView(final Animator animator, final View view) {
    Object previous = view.getTag(R.id.theming_view_animator);
    if (previous instanceof Animator && previous != animator) {
      ((Animator) previous).cancel();
    }
    view.setTag(R.id.theming_view_animator, animator);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (view.getTag(R.id.theming_view_animator) == animation) {
          view.setTag(R.id.theming_view_animator, null);
        }
      }
    });
  }

  public static void clearTag(View view) {
    view.setTag(null);
  }
}
