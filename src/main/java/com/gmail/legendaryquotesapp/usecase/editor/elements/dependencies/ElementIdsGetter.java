/*
 * Exposes EditorProject.getElementIds() as a Kotlin property reference named elementIds.
 * getProjectElements wraps it in FunctionAdapter to map a project to its list of element ids. get
 * casts its receiver to EditorProject, so a receiver of any other type throws ClassCastException.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorProject;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ElementIdsGetter extends kotlin.jvm.internal.PropertyReference1 {
   public static final KProperty1 instance = new ElementIdsGetter();

   public Object get(Object receiver) {
      return ((EditorProject)receiver).getElementIds();
   }

   public String getName() {
      return "elementIds";
   }

   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EditorProject.class);
   }

   public String getSignature() {
      return "getElementIds()Ljava/util/List;";
   }
}
