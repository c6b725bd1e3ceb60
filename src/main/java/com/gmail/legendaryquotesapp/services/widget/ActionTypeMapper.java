/*
 * Maps an optional editor element to its optional action type. Some(element) becomes
 * Some(element.actionType), and None stays None.
 */
package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ActionTypeMapper<T, R> implements Function {

    /**
     * Stateless shared instance used by the cell-click chain's map step.
     */
    public static final ActionTypeMapper instance = new ActionTypeMapper<>();

    public final arrow.core.Option<EditorElementActionType> apply(arrow.core.Option<? extends EditorElement> element) {
        Intrinsics.checkParameterIsNotNull(element, "it");
        return element.map(ActionTypeProperty.actionTypeReference);
    }

    @Override
    public Object apply(Object value) {
        // Bridge for RxJava's untyped Function; a value that is not an Option throws
        // ClassCastException.
        return apply((arrow.core.Option) value);
    }

}
