/*
 * Exposes EditorViewState's activeToolId as a Kotlin property reference, with one shared INSTANCE
 * built in the static block. The reflection methods report the name, owner and JVM signature. get
 * casts the receiver to EditorViewState, so any other receiver type throws ClassCastException.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ActiveToolIdProperty extends PropertyReference1 {
   public static final KProperty1 INSTANCE;

   @Override
   public String getName() {
      return "activeToolId";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(EditorViewState.class);
   }

   @Override
   public String getSignature() {
      return "getActiveToolId()I";
   }

   @Override
   public Object get(Object receiver) {
      return ((EditorViewState)receiver).getActiveToolId();
   }

   static {
      ActiveToolIdProperty property = new ActiveToolIdProperty();
      INSTANCE = property;
   }
}
