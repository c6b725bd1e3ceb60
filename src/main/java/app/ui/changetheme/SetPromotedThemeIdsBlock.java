/*
 * Builder step that writes each promoted-id set from the promotions flow into the builder. That
 * flow starts with an empty list mapped to an empty set, so it always emits a set; the not-null
 * check throws on a null value.
 */
package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetPromotedThemeIdsBlock extends Lambda implements Function2 {
    public static final SetPromotedThemeIdsBlock INSTANCE = new SetPromotedThemeIdsBlock();

    SetPromotedThemeIdsBlock() {
        super(2);
    }

    public final void setPromotedThemeIds(ChangeThemeViewStateBuilder receiver, Set<String> it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        receiver.setPromotedThemeIds(it);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        setPromotedThemeIds((ChangeThemeViewStateBuilder) o, (Set) o1);
        return Unit.INSTANCE;
    }
}
