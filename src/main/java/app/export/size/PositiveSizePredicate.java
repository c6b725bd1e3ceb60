/*
 * Tests that a width/height pair has both sides above zero; the form uses it to judge validity and
 * to filter preview sizes.
 */
package app.export.size;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveSizePredicate extends Lambda implements Function1 {
    public static final PositiveSizePredicate INSTANCE = new PositiveSizePredicate();

    PositiveSizePredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Pair) o);
    }

    public final boolean invoke(Pair<Integer, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        int width = ((Number) pair.component1()).intValue();
        int height = ((Number) pair.component2()).intValue();
        // Example: 100x0 and -5x10 fail, 1x1 passes.
        return width > 0 && height > 0;
    }

}
