/*
 * Runs as the end action of a fade-out. It fades the incoming view in over the given duration and,
 * when a callback was supplied, runs that callback once the fade-in ends.
 */
package com.gmail.legendaryquotesapp.presentation.modules.login;

import android.view.View;
import android.view.ViewPropertyAnimator;

import app.android.ViewAnimationsKt;

import kotlin.jvm.functions.Function0;

final class AnimateRunnable implements Runnable {
    final View incoming;
    final long duration;
    final Function0 onAnimationEnd;

    @Override
    public final void run() {
        ViewPropertyAnimator animator = ViewAnimationsKt.fadeIn(incoming).setDuration(duration);
        Function0 action = onAnimationEnd;
        // A null callback leaves the fade-in with no end action.
        animator.withEndAction(action != null ? new InvokeRunnable(action) : null).start();
    }

    AnimateRunnable(View incoming, long duration, Function0 onAnimationEnd) {
        this.incoming = incoming;
        this.duration = duration;
        this.onAnimationEnd = onAnimationEnd;
    }
}
