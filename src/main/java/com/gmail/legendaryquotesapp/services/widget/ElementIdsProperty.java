/*
 * Kotlin property reference to EditorProject.elementIds, returning the project's element id list
 * when applied to an EditorProject.
 */
package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ElementIdsProperty extends PropertyReference1 {

    public static final KProperty1 elementIdsReference = new ElementIdsProperty();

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

    @Override
    public Object get(Object receiver) {
        // A receiver that is not an EditorProject throws ClassCastException.
        EditorProject project = (EditorProject) receiver;
        return project.getElementIds();
    }

}
