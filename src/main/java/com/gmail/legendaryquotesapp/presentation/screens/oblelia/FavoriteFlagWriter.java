/*
 * Writes a boolean favorite flag into an `ObleLiaViewStateBuilder`. The view model registers the
 * shared `instance` as the contributor for its favorite-flag stream, so each emitted flag lands in
 * the builder's `isFavorite` field.
 */
package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FavoriteFlagWriter extends Lambda implements Function2 {
    public static final FavoriteFlagWriter instance = new FavoriteFlagWriter();

    public final void setFavorite(@NonNull ObleLiaViewState.ObleLiaViewStateBuilder $receiver, @NonNull Boolean it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        $receiver.setFavorite(it);
    }

    @Override
    public Object invoke(Object builder, Object isFavorite) {
        this.setFavorite((ObleLiaViewState.ObleLiaViewStateBuilder) builder, (Boolean) isFavorite);
        // Returns `Unit` because the Kotlin `Function2` contract needs a return value, even though
        // the write itself produces none.
        return Unit.INSTANCE;
    }

    FavoriteFlagWriter() {
        super(2);
    }
}
