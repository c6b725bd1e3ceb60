/*
 * Kotlin property reference for User.uid. Its name, owner and signature describe the property to
 * reflection, and get reads the uid from a User receiver.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import app.user.User;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to User.uid.
final class UidPropertyReference extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new UidPropertyReference();

   @Override
   public String getName() {
      return "uid";
   }

   @Override
   public String getSignature() {
      return "getUid()Ljava/lang/String;";
   }

   @Override
   public KDeclarationContainer getOwner() {
      // Resolves the Kotlin class wrapper for User, which acts as the container that declares uid.
      return Reflection.getOrCreateKotlinClass(User.class);
   }

   @Override
   public Object get(Object receiver) {
      // The receiver must be a User. The uid is returned as is, with no null check.
      return ((User) receiver).getUid();
   }
}
