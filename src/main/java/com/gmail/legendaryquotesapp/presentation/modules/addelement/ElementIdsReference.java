/*
 * Gives Kotlin reflection a named, typed handle on the element id list of an EditorProject, so
 * code that takes a KProperty1 can read that list from a project.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to EditorProject.elementIds.
final class ElementIdsReference extends PropertyReference1 {
    /**
     * One shared instance; the reference keeps no state, so it can be reused.
     */
    public static final KProperty1 INSTANCE = new ElementIdsReference();

    ElementIdsReference() {
    }

    @Override
    public Object get(Object _this) {
        // Throws ClassCastException when handed anything other than an EditorProject.
        return ((EditorProject) _this).getElementIds();
    }

    @Override
    public String getName() {
        return "elementIds";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EditorProject.class);
    }

    @Override
    public String getSignature() {
        return "getElementIds()Ljava/util/List;";
    }
}
