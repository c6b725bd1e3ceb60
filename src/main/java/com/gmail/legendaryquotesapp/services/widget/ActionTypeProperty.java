/*
 * Kotlin property reference to EditorElement.actionType. ActionTypeMapper passes it to Option.map
 * to read an element's action type.
 */
package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ActionTypeProperty extends PropertyReference1 {

    /**
     * Single shared reference; it holds no state beyond the description below.
     */
    public static final KProperty1 actionTypeReference = new ActionTypeProperty();

    @Override
    public String getName() {
        return "actionType";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorElement.class);
    }

    @Override
    public String getSignature() {
        // The JVM signature must name the getter that get calls.
        return "getActionType()Lcom/gmail/legendaryquotesapp/io/editor/EditorElementActionType;";
    }

    @Override
    public Object get(Object receiver) {
        // A receiver that is not an EditorElement throws ClassCastException.
        EditorElement element = (EditorElement) receiver;
        return element.getActionType();
    }
}
