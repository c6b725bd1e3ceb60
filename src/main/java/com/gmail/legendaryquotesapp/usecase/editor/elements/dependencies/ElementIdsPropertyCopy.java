/*
 * Exposes the elementIds property of EditorProject as a Kotlin property reference: get returns the
 * receiver's element id list, and the other methods report its name, owning class and JVM
 * signature.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ElementIdsPropertyCopy extends PropertyReference1 {
    /**
     * A single stateless instance shared by all users of this reference.
     */
    public static final KProperty1 elementIdsProperty = new ElementIdsPropertyCopy();

    ElementIdsPropertyCopy() {
    }

    @Override
    public Object get(Object receiver) {
        // A receiver of any other type fails here with ClassCastException.
        return ((EditorProject) receiver).getElementIds();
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
