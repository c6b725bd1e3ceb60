/*
 * Kotlin property reference to EditorElement.isSelected. It can be used wherever a KProperty1 or a
 * one-argument getter is expected.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class SelectedElementProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new SelectedElementProperty();

    SelectedElementProperty() {
    }

    /**
     * getName, getOwner and getSignature describe the referenced member for reflection, so they
     * must stay in line with EditorElement.
     */
    @Override
    public final String getName() {
        return "isSelected";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorElement.class);
    }

    @Override
    public final String getSignature() {
        return "isSelected()Z";
    }

    /**
     * The argument is cast, so anything other than an EditorElement throws ClassCastException. The
     * boolean result is boxed.
     */
    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((EditorElement) obj).isSelected());
    }
}
