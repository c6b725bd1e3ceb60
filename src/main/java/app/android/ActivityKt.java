/*
 * Reads the default display's size from an activity's window manager and turns window layout
 * passes into a stream of keyboard-open flags. displaySize supplies the values for height and
 * width. keyboardOpenStateChanges measures the screen once, when it is called. After that, on
 * every global layout of the root view, it refreshes a shared visible-frame rectangle, and a
 * mapping step compares that rectangle's bottom with the screen height.
 */
package app.android;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityKt {
    /**
     * Fills a fresh Point on each call, so callers may keep or change the result without affecting
     * later calls.
     */
    public static final Point displaySize(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$dimensions");
        Point point = new Point();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "this.windowManager");
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }

    public static final int height(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$height");
        return displaySize(activity).y;
    }

    public static final Observable<Boolean> keyboardOpenStateChanges(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$keyboardOpenStateChanges");
        // One rectangle is shared by the doOnNext and map steps below. doOnNext must write it
        // before map reads it, which holds because RxJava runs them in that order for each event.
        Rect rect = new Rect();
        Point point = new Point();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "windowManager");
        windowManager.getDefaultDisplay().getSize(point);
        // Captured once here, not per event, so a later change in display size does not move the
        // threshold.
        int screenHeight = point.y;
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // Emits on every layout pass, so the same flag can arrive many times in a row.
        Observable observable = com.jakewharton.rxbinding3.view.RxView.globalLayouts(decorView.getRootView()).doOnNext(new Consumer<Object>() {
            @Override
            public final void accept(Object o) {
                Window currentWindow = activity.getWindow();
                Intrinsics.checkNotNullExpressionValue(currentWindow, "window");
                View currentDecorView = currentWindow.getDecorView();
                Intrinsics.checkNotNullExpressionValue(currentDecorView, "window.decorView");
                currentDecorView.getRootView().getWindowVisibleDisplayFrame(rect);
            }
        }).map(new Function() {
            // The keyboard is open when the visible frame ends above the bottom of the screen
            public final boolean isKeyboardOpen(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Example: screen height 2000 and visible bottom 1200 give 800, so true; a bottom
                // of 2000 gives 0, so false.
                return screenHeight - rect.bottom > 0;
            }

            @Override
            public Object apply(Object o) {
                return isKeyboardOpen(o);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "RxView.globalLayouts(win\u2026ayFrameRect.bottom > 0) }");
        return observable;
    }

    public static final int width(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "$this$width");
        return displaySize(activity).x;
    }
}
