/*
 * Kotlin function object that reports whether a collection of categories has any elements;
 * CategorySelectionProviderImpl uses it, through PredicateWrapper, as its filter test. The name,
 * owner and signature methods only describe the referenced function to Kotlin reflection and take
 * no part in the test.
 */
package app.feature.categories.impl;

import app.categories.Category;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference to Collection::isNotEmpty
final class IsNotEmptyFunction extends FunctionReference implements Function1 {
  @Override
  public Object invoke(Object o) {
    // The cast makes a non-Collection argument throw ClassCastException; a null argument fails the
    // parameter check in isNotEmpty.
    return isNotEmpty((Collection) o);
  }

  public final boolean isNotEmpty(Collection<? extends Category> p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    return !p1.isEmpty();
  }

  @Override
  public final String getName() {
    return "isNotEmpty";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinPackage(CollectionsKt.class, "app_release");
  }

  @Override
  public final String getSignature() {
    return "isNotEmpty(Ljava/util/Collection;)Z";
  }

  public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();

  IsNotEmptyFunction() {
    // Arity 1: the reference takes exactly one argument.
    super(1);
  }
}
