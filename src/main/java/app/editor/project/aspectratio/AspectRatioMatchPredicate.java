/*
 * Tests whether an item's ratio equals the field's default ratio, so the view holder can preselect
 * the first matching spinner entry.
 */
package app.editor.project.aspectratio;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AspectRatioMatchPredicate extends Lambda implements Function1 {
    final AspectRatioField field;

    public final boolean matches(AspectRatioItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        Pair<Integer, Integer> aspectRatio = item.getAspectRatio();
        // The width is cast to float before dividing, so 16:9 gives about 1.778 rather than
        // integer 1, and 1:1 gives exactly 1.0f.
        float itemAspectRatio = (float) ((Integer) aspectRatio.component1()) / (Integer) aspectRatio.component2();
        // The boxed comparison needs exact float equality, and a null default never matches.
        return Intrinsics.areEqual(itemAspectRatio, this.field.getDefaultAspectRatio());
    }

    @Override
    public Object invoke(Object o) {
        return matches((AspectRatioItem) o);
    }

    AspectRatioMatchPredicate(AspectRatioField field) {
        super(1);
        this.field = field;
    }
}
