/*
 * Wraps a non-null spotlight Target as Some(target) through INSTANCE, and throws on null.
 * showTutorial passes it on the menu target stream to produce the Option that TargetListMerger
 * reads.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import com.takusemba.spotlight.Target;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TargetToSingleMapper implements Function<Target, arrow.core.Option<Target>> {
    public static final TargetToSingleMapper INSTANCE = new TargetToSingleMapper();

    TargetToSingleMapper() {
    }

    @Override
    public final arrow.core.Option<Target> apply(Target it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return arrow.core.OptionKt.toOption(it);
    }
}
