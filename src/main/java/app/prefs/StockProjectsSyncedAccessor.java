/*
 * Kotlin property reference to UserPreferences.isStockProjectsSynced. It reads the boolean from a
 * preferences snapshot and reports the getter's name, owner and JVM signature.
 */
package app.prefs;

import app.preferences.UserPreferences;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class StockProjectsSyncedAccessor extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new StockProjectsSyncedAccessor();

  @Override
  public Object get(Object object) {
    // The primitive boolean is boxed to Boolean because get returns Object.
    return ((UserPreferences)object).isStockProjectsSynced();
  }

  @Override
  public String getName() {
    return "isStockProjectsSynced";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UserPreferences.class);
  }

  @Override
  public String getSignature() {
    return "isStockProjectsSynced()Z";
  }
}
