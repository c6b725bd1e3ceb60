/*
 * Kotlin property-reference object that reads the categories list from an UpdatedCategoriesResult;
 * ContentSyncer wraps it in FunctionWrapper to map each fetch result to its category list.
 */
package app.sync.categories;

import app.categories.UpdatedCategoriesResult;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference UpdatedCategoriesResult::categories
final class CategoriesProperty extends PropertyReference1 {
  public static final KProperty1 INSTANCE = new CategoriesProperty();

  CategoriesProperty() {
    super();
  }

  @Override
  public Object get(Object receiver) {
    // The cast means any receiver other than UpdatedCategoriesResult throws ClassCastException.
    return ((UpdatedCategoriesResult)receiver).getCategories();
  }

  @Override
  public java.lang.String getName() {
    return "categories";
  }

  @Override
  public KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(UpdatedCategoriesResult.class);
  }

  @Override
  public java.lang.String getSignature() {
    // Describes the getter to Kotlin reflection; reading the value goes only through get.
    return "getCategories()Ljava/util/List;";
  }
}
