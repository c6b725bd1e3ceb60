/*
 * Collects attribute appliers, grouped by value type, into one shared map and then turns them into
 * a MapApplierResolver. Each typed method creates a TypedAppliers for its value class, lets the
 * caller's block fill it, and merges the result. Each method returns this builder, so calls can be
 * chained.
 */
package app.theming.attributes;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeRegistryBuilder {

  private final HashMap<AttributeKey<?, ?>, Function2<View, Object, Unit>> appliers = new HashMap<>();

  /**
   * The block runs before the merge, so only appliers added during the block are copied; putAll
   * lets a later registration replace an earlier one that has an equal key.
   */
  private <T extends TypedAppliers<?>> AttributeRegistryBuilder registry(T registry, Function1<? super T, Unit> block) {
    block.invoke(registry);
    appliers.putAll(registry.getAppliers());
    return this;
  }

  public final ApplierResolver build() {
    // toMap hands the resolver a new map, so registrations made after build do not reach it.
    return new MapApplierResolver(MapsKt.toMap(appliers));
  }

  public final AttributeRegistryBuilder colorStateLists(Function1<? super TypedAppliers<ColorStateList>, Unit> block) {
    Intrinsics.checkParameterIsNotNull(block, "init");
    return registry(new TypedAppliers<>(ColorStateList.class), block);
  }

  public final AttributeRegistryBuilder integers(Function1<? super TypedAppliers<Integer>, Unit> block) {
    Intrinsics.checkParameterIsNotNull(block, "init");
    return registry(new TypedAppliers<>(Integer.class), block);
  }

  public final AttributeRegistryBuilder drawables(Function1<? super TypedAppliers<Drawable>, Unit> block) {
    Intrinsics.checkParameterIsNotNull(block, "init");
    return registry(new TypedAppliers<>(Drawable.class), block);
  }

  public final AttributeRegistryBuilder strings(Function1<? super TypedAppliers<String>, Unit> block) {
    Intrinsics.checkParameterIsNotNull(block, "init");
    return registry(new TypedAppliers<>(String.class), block);
  }
}
