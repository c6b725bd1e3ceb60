package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import java.util.Set;

import p.Unit;
import p.g0.c.Function2;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Writes the emitted promoted id set into the builder; the set must be non-null.
 */
final class SetPromotedThemeIdsBlock extends Lambda implements Function2 {
    public static final SetPromotedThemeIdsBlock INSTANCE = new SetPromotedThemeIdsBlock();

    SetPromotedThemeIdsBlock() {
        super(2);
    }

    public final void setPromotedThemeIds(ChangeThemeViewStateBuilder receiver, Set<String> it) {
        Intrinsics.h(receiver, "$receiver");
        Intrinsics.d(it, "it");
        receiver.setPromotedThemeIds(it);
    }

    @Override
    public Object i(Object o, Object o1) {
        setPromotedThemeIds((ChangeThemeViewStateBuilder) o, (Set) o1);
        return Unit.a;
    }
}
