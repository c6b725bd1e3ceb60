package app.ui.changetheme;

import app.collections.changes.ObservableCollection;
import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Initial contribution that stores the given themes changeset in the builder.
 */
final class SetChangesetBlock extends Lambda implements Function1 {
    final ObservableCollection $changeset;

    SetChangesetBlock(ObservableCollection observableCollection) {
        super(1);
        this.$changeset = observableCollection;
    }

    public final void setChangeset(ChangeThemeViewStateBuilder it) {
        Intrinsics.h(it, "it");
        it.setThemesChangeset(this.$changeset);
    }

    @Override
    public Object f(Object o) {
        setChangeset((ChangeThemeViewStateBuilder) o);
        return Unit.a;
    }
}
