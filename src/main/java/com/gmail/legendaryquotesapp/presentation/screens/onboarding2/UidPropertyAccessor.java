/*
 * Kotlin property reference for User.uid, giving the same name, signature and value as
 * UidPropertyReference. get casts the receiver to User and returns its uid.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import app.user.User;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to User.uid.
final class UidPropertyAccessor extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new UidPropertyAccessor();

   @Override
   public Object get(Object receiver) {
      // Any receiver that is not a User throws ClassCastException.
      return ((User) receiver).getUid();
   }

   @Override
   public String getName() {
      return "uid";
   }

   @Override
   public String getSignature() {
      // A JVM descriptor for a method with no parameters that returns a String.
      return "getUid()Ljava/lang/String;";
   }

   @Override
   public KDeclarationContainer getOwner() {
      // Resolves the owner as the Kotlin class of User, which Kotlin reflection uses to locate the
      // property.
      return Reflection.getOrCreateKotlinClass(User.class);
   }
}
