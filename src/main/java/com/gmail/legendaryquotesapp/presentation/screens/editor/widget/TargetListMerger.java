/*
 * Flattens a pair of an optional menu target and a list of preview targets into one list, with the
 * optional target first. Example: Some(menu) with [a, b] gives [menu, a, b], and None with [a, b]
 * gives [a, b].
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.takusemba.spotlight.Target;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class TargetListMerger implements Function<Pair<? extends arrow.core.Option<Target>, ? extends List<Target>>, List<Target>> {
    public static final TargetListMerger INSTANCE = new TargetListMerger();

    TargetListMerger() {
    }

    @Override
    public final List<Target> apply(Pair<? extends arrow.core.Option<Target>, ? extends List<Target>> param) {
        Intrinsics.checkParameterIsNotNull(param, "<name for destructuring parameter 0>");
        final arrow.core.Option<Target> constrainTarget = param.component1();
        final List<Target> previewTargets = param.component2();
        // A null target list throws here instead of being treated as empty.
        Intrinsics.checkExpressionValueIsNotNull(previewTargets, "previewTargets");
        return CollectionsKt.plus(CollectionsKt.listOfNotNull(constrainTarget.orNull()), (Iterable<Target>) previewTargets);
    }
}
