package com.gmail.legendaryquotesapp.presentation.screens.oblelia;

import androidx.annotation.NonNull;

import app.oblelia.model.ObleLia;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Copies id, topic and slides from a `ObleLia` into the builder. It leaves `isFavorite`
 * untouched, so that field is filled only by `FavoriteFlagWriter`.
 */
final class ViewStateFieldsWriter extends Lambda implements Function2 {
    public static final ViewStateFieldsWriter instance = new ViewStateFieldsWriter();

    public final void fillViewState(@NonNull ObleLiaViewState.ObleLiaViewStateBuilder $receiver, @NonNull ObleLia it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        $receiver.setId(it.getId());
        $receiver.setTopic(it.getTopic());
        $receiver.setSlides(it.getSlides());
    }

    @Override
    public Object invoke(Object builder, Object obleLia) {
        this.fillViewState((ObleLiaViewState.ObleLiaViewStateBuilder) builder, (ObleLia) obleLia);
        return Unit.INSTANCE;
    }

    ViewStateFieldsWriter() {
        super(2);
    }
}
