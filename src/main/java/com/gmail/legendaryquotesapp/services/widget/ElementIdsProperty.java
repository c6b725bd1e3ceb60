package com.gmail.legendaryquotesapp.services.widget;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import p.g0.d.PropertyReference1;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.k0.KProperty1;

/**
 * Property reference for EditorProject.elementIds.
 */
final class ElementIdsProperty extends PropertyReference1 {

    public static final KProperty1 elementIdsReference = new ElementIdsProperty();

    @Override
    public String getName() {
        return "elementIds";
    }

    @Override
    public KDeclarationContainer n() {
        return Reflection.b(EditorProject.class);
    }

    @Override
    public String p() {
        return "getElementIds()Ljava/util/List;";
    }

    @Override
    public Object get(Object receiver) {
        EditorProject project = (EditorProject) receiver;
        return project.getElementIds();
    }

}
