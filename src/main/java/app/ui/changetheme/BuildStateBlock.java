package app.ui.changetheme;

import app.export.res.contrib.ContributorRegistry;
import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import m.a.Flowable;

import p.Unit;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;
import p.g0.d.Lambda;

/**
 * Registers the three flows that update the view state after the initial contribution.
 */
final class BuildStateBlock extends Lambda implements Function1 {
    final Flowable $promotedThemeIdsFlow;
    final Flowable $selectedThemeIdFlow;
    final Flowable $currentThemeNameFlow;

    BuildStateBlock(Flowable currentThemeNameFlow, Flowable selectedThemeIdFlow, Flowable promotedThemeIdsFlow) {
        super(1);
        this.$currentThemeNameFlow = currentThemeNameFlow;
        this.$selectedThemeIdFlow = selectedThemeIdFlow;
        this.$promotedThemeIdsFlow = promotedThemeIdsFlow;
    }

    /**
     * Each emission from a flow writes one builder field: name, selected id, promoted ids.
     */
    public final void buildState(ContributorRegistry<ChangeThemeViewState, ChangeThemeViewStateBuilder> receiver) {
        Intrinsics.h(receiver, "$receiver");
        receiver.contributeFromSingle(this.$currentThemeNameFlow, SetCurrentThemeNameBlock.INSTANCE);
        receiver.contributeFromSingle(this.$selectedThemeIdFlow, SetSelectedThemeIdBlock.INSTANCE);
        receiver.contributeFromSingle(this.$promotedThemeIdsFlow, SetPromotedThemeIdsBlock.INSTANCE);
    }

    @Override
    public Object f(Object o) {
        buildState((ContributorRegistry) o);
        return Unit.a;
    }
}
