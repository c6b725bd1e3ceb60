/*
 * Shrinks a Rect in place by moving each edge inward by its margin; (0,0,100,50) with margins 10
 * and 5 becomes (10,5,90,45), and negative margins grow it.
 */
package app.android.utils.graphics;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class RectUtils {
    public static final void offsetInside(Rect $receiver, int horizontalMargin, int verticalMargin) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$offsetInside");
        $receiver.left += horizontalMargin;
        $receiver.right -= horizontalMargin;
        $receiver.top += verticalMargin;
        $receiver.bottom -= verticalMargin;
    }
}
