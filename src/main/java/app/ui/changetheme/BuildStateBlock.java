/*
 * Registers the three flows that feed the theme-change view state with a ContributorRegistry. Each
 * flow is paired with the builder block that writes its value. The view model builds this block
 * from its current-name, selected-id and promoted-ids flows and hands it to the state builder's
 * configureSources.
 */
package app.ui.changetheme;

import app.export.res.contrib.ContributorRegistry;
import app.ui.changetheme.ChangeThemeViewState.ChangeThemeViewStateBuilder;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

    public final void buildState(ContributorRegistry<ChangeThemeViewState, ChangeThemeViewStateBuilder> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Each call pairs one flow with the block that copies that flow's value into one builder
        // field.
        receiver.contributeFromSingle(this.$currentThemeNameFlow, SetCurrentThemeNameBlock.INSTANCE);
        receiver.contributeFromSingle(this.$selectedThemeIdFlow, SetSelectedThemeIdBlock.INSTANCE);
        receiver.contributeFromSingle(this.$promotedThemeIdsFlow, SetPromotedThemeIdsBlock.INSTANCE);
    }

    @Override
    public Object invoke(Object o) {
        // Entry point through the Function1 interface. The cast assumes the argument is the
        // registry that configureSources passes in.
        buildState((ContributorRegistry) o);
        return Unit.INSTANCE;
    }
}
