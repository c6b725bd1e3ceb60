/*
 * Builder step that sets the themes changeset captured at construction. The view model's
 * initialState wraps it in a contributor, so the changeset that build() requires is set from the
 * start.
 */
package app.ui.changetheme;

import app.collections.changes.ObservableCollection;
import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetChangesetBlock extends Lambda implements Function1 {
    final ObservableCollection $changeset;

    SetChangesetBlock(ObservableCollection observableCollection) {
        super(1);
        this.$changeset = observableCollection;
    }

    public final void setChangeset(ChangeThemeViewStateBuilder it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        it.setThemesChangeset(this.$changeset);
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit, as the Kotlin function interface requires.
        setChangeset((ChangeThemeViewStateBuilder) o);
        return Unit.INSTANCE;
    }
}
