/*
 * Kotlin property reference that reads isScreenFullyLoaded from a QuoteInfoViewState as a
 * KProperty1.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewState;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ScreenFullyLoadedReference extends PropertyReference1 {
  public static final KProperty1 instance = new ScreenFullyLoadedReference();

  @Override
  public Object get(Object receiver) {
    // The primitive boolean is boxed because get must return an Object.
    return Boolean.valueOf(((QuoteInfoViewState) receiver).isScreenFullyLoaded());
  }

  @Override
  public String getName() {
    return "isScreenFullyLoaded";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(QuoteInfoViewState.class);
  }

  @Override
  public String getSignature() {
    // The trailing Z is the JVM descriptor for a boolean return type.
    return "isScreenFullyLoaded()Z";
  }
}
