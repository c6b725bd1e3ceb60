/*
 * A singleton reference to the isAnalyticsOptIn property of UserPreferences. get casts its
 * argument, so any object that is not a UserPreferences fails with ClassCastException. The name,
 * owner and signature describe the property for Kotlin reflection.
 */
package com.gmail.legendaryquotesapp.io.logging.events.impl.firebase;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class AnalyticsOptInProperty extends PropertyReference1 {

  public static final KProperty1 INSTANCE = new AnalyticsOptInProperty();

  @Override
  public Object get(Object obj) {
    return ((UserPreferences) obj).isAnalyticsOptIn();
  }

  @Override
  public String getName() {
    return "isAnalyticsOptIn";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    return "isAnalyticsOptIn()Z";
  }
}
