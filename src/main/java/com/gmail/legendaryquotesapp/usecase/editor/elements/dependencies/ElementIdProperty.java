/*
 * Exposes EditorElement.getId() as a Kotlin property reference named id, so it can go wherever a
 * one-argument function is accepted, as in ElementIdMapper's Option.map. get casts its receiver,
 * so any receiver that is not an EditorElement throws ClassCastException.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

import com.gmail.legendaryquotesapp.io.editor.EditorElement;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ElementIdProperty extends kotlin.jvm.internal.PropertyReference1 {
   public static final KProperty1 instance = new ElementIdProperty();

   public Object get(Object receiver) {
      return ((EditorElement)receiver).getId();
   }

   public String getName() {
      return "id";
   }

   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EditorElement.class);
   }

   public String getSignature() {
      return "getId()Ljava/lang/String;";
   }
}
