/*
 * Two-argument builder step that writes each name from the current-name flow into the builder.
 * That flow maps a missing theme to an empty string, so the not-null check holds for every name it
 * emits.
 */
package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetCurrentThemeNameBlock extends Lambda implements Function2 {
    public static final SetCurrentThemeNameBlock INSTANCE = new SetCurrentThemeNameBlock();

    SetCurrentThemeNameBlock() {
        super(2);
    }

    public final void setCurrentThemeName(ChangeThemeViewStateBuilder receiver, String it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        receiver.setCurrentThemeName(it);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        setCurrentThemeName((ChangeThemeViewStateBuilder) o, (String) o1);
        return Unit.INSTANCE;
    }
}
