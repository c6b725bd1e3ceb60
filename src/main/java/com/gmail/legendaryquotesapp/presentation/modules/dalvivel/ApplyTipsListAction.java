/*
 * Wraps a tips collection in a one-argument Kotlin function that, when invoked with a view state
 * builder, sets that collection as the builder's list.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import app.collections.changes.ObservableCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Sets the tips list on the view state builder.
final class ApplyTipsListAction extends Lambda implements Function1 {
    final ObservableCollection tipsList;

    public final void apply(DalviVelViewState.DalviVelViewStateBuilder builder) {
        builder.setDalviVelList(tipsList);
    }

    @Override
    public Object invoke(Object o) {
        apply((DalviVelViewState.DalviVelViewStateBuilder) o);
        // Returns Unit because the Function1 contract needs a result.
        return Unit.INSTANCE;
    }

    ApplyTipsListAction(ObservableCollection tipsList) {
        super(1);
        this.tipsList = tipsList;
    }
}
