/*
 * Holds a value class and a mutable map of appliers for that value type. AttributeRegistryBuilder
 * passes one to a configuration block and then merges whatever the block put into the map.
 */
package app.theming.attributes;

import android.view.View;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TypedAppliers<V> {
  
  private final Class<V> clazz;
  private final HashMap<AttributeKey<V, ?>, Function2<View, Object, Unit>> appliers;

  public TypedAppliers(Class<V> clazz) {
    Intrinsics.checkParameterIsNotNull(clazz, "clazz");
    this.clazz = clazz;
    this.appliers = new HashMap<>();
  }
  
  public final HashMap<AttributeKey<V, ?>, Function2<View, Object, Unit>> getAppliers() {
    return appliers;
  }

  public final Class<V> getClazz() {
    return clazz;
  }
}
