package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference for EditorElement.actionType, used to take an element's action type inside an
 * optional value.
 */
final class ActionTypeProperty extends PropertyReference1 {

    public static final KProperty1 actionTypeReference = new ActionTypeProperty();

    @Override
    public String getName() {
        return "actionType";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(EditorElement.class);
    }

    @Override
    public String p() {
        return "getActionType()Lcom/gmail/legendaryquotesapp/io/editor/EditorElementActionType;";
    }

    @Override
    public Object get(Object receiver) {
        EditorElement element = (EditorElement) receiver;
        return element.getActionType();
    }
}
