/*
 * Describes the elementIds property of EditorProject as a Kotlin property reference: get reads the
 * list from a receiver, while the name, owner class and JVM signature are reported for Kotlin
 * reflection.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ElementIdsProperty2 extends PropertyReference1 {
    /**
     * One shared instance serves every caller, since the object holds no state.
     */
    public static final KProperty1 elementIdsProperty = new ElementIdsProperty2();

    ElementIdsProperty2() {
    }

    @Override
    public Object get(Object receiver) {
        // Throws ClassCastException when the receiver is not an EditorProject.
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
