/*
 * Builder step that unwraps each Option from the selected-id flow into the builder. An empty
 * Option is written as null, whether it came from the stored value or from a position with no
 * theme.
 */
package app.ui.changetheme;

import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import arrow.core.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetSelectedThemeIdBlock extends Lambda implements Function2 {
    public static final SetSelectedThemeIdBlock INSTANCE = new SetSelectedThemeIdBlock();

    SetSelectedThemeIdBlock() {
        super(2);
    }

    public final void setSelectedThemeId(ChangeThemeViewStateBuilder receiver, Option<String> it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The Option itself is not null-checked; orNull returns the id, or null when the Option is
        // empty.
        receiver.setSelectedThemeId(it.orNull());
    }

    @Override
    public Object invoke(Object o, Object o1) {
        setSelectedThemeId((ChangeThemeViewStateBuilder) o, (Option) o1);
        return Unit.INSTANCE;
    }
}
