package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import g.b.Option;

import p.Unit;
import p.g0.c.Function2;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Writes the emitted optional id into the builder; an empty option leaves the selected id null.
 */
final class SetSelectedThemeIdBlock extends Lambda implements Function2 {
    public static final SetSelectedThemeIdBlock INSTANCE = new SetSelectedThemeIdBlock();

    SetSelectedThemeIdBlock() {
        super(2);
    }

    public final void setSelectedThemeId(ChangeThemeViewStateBuilder receiver, Option<String> it) {
        Intrinsics.h(receiver, "$receiver");
        receiver.setSelectedThemeId(it.f());
    }

    @Override
    public Object i(Object o, Object o1) {
        setSelectedThemeId((ChangeThemeViewStateBuilder) o, (Option) o1);
        return Unit.a;
    }
}
