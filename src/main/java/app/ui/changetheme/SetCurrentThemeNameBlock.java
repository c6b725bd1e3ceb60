package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import p.Unit;
import p.g0.c.Function2;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Writes the emitted theme name into the builder; the name must be non-null.
 */
final class SetCurrentThemeNameBlock extends Lambda implements Function2 {
    public static final SetCurrentThemeNameBlock INSTANCE = new SetCurrentThemeNameBlock();

    SetCurrentThemeNameBlock() {
        super(2);
    }

    public final void setCurrentThemeName(ChangeThemeViewStateBuilder receiver, String it) {
        Intrinsics.h(receiver, "$receiver");
        Intrinsics.d(it, "it");
        receiver.setCurrentThemeName(it);
    }

    @Override
    public Object i(Object o, Object o1) {
        setCurrentThemeName((ChangeThemeViewStateBuilder) o, (String) o1);
        return Unit.a;
    }
}
