package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;

import m.a.h0.Function;

import p.g0.d.Intrinsics;

/**
 * Maps an optional editor element to its optional action type; an empty element gives an empty
 * result.
 */
final class ActionTypeMapper<T, R> implements Function {

    public static final ActionTypeMapper instance = new ActionTypeMapper<>();

    public final g.b.f_2<EditorElementActionType> apply(g.b.f_2<? extends EditorElement> element) {
        Intrinsics.h(element, "it");
        return element.e(ActionTypeProperty.actionTypeReference);
    }

    @Override
    public Object apply(Object value) {
        return apply((g.b.f_2) value);
    }

}
