/*
 * Adapts a Kotlin no-argument function to an RxJava Action, so the latch count-down can run from
 * doFinally.
 */
package com.gmail.legendaryquotesapp.services.update.wallpaper;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;

final class WallpaperFunctionAction implements Action {
    private final Function0 callback;

    WallpaperFunctionAction(Function0 callback) {
        this.callback = callback;
    }

    @Override public final void run() {
        // Result of "invoke" is ignored
        this.callback.invoke();
    }
}
