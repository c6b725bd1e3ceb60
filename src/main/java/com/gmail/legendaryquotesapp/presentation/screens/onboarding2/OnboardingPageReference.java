/*
 * Kotlin property reference for the onboardingPage property of Onboarding2ViewState. Kotlin
 * reflection sees the name, owner and JVM signature, and get reads the value from a given state.
 */
package com.gmail.legendaryquotesapp.presentation.screens.onboarding2;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to Onboarding2ViewState.onboardingPage.
final class OnboardingPageReference extends PropertyReference1 {
   public static final KProperty1 INSTANCE = new OnboardingPageReference();

   @Override
   public String getName() {
      return "onboardingPage";
   }

   @Override
   public String getSignature() {
      // A JVM method descriptor: no parameters and an int return, matching getOnboardingPage.
      return "getOnboardingPage()I";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Onboarding2ViewState.class);
   }

   @Override
   public Object get(Object receiver) {
      // The receiver must be an Onboarding2ViewState, or the cast fails. The int is autoboxed to
      // Integer to fit the Object return type.
      return ((Onboarding2ViewState) receiver).getOnboardingPage();
   }
}
