/*
 * Kotlin function object bound to one CategoriesRepository that forwards a category list to its
 * updateCategories and returns the resulting Completable. ContentSyncer wraps it in
 * FunctionWrapper to serve as the flatMapCompletable step of sync.
 */
package app.sync.categories;

import app.categories.CategoriesRepository;
import app.categories.Category;

import io.reactivex.Completable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Function reference CategoriesRepository::updateCategories
final class UpdateCategoriesFunction extends FunctionReference implements Function1 {
  public final Completable invoke(List<? extends Category> p1) {
    Intrinsics.checkParameterIsNotNull(p1, "p1");
    // receiver is the repository given to the constructor and held by FunctionReference; the cast
    // turns it back into a CategoriesRepository.
    return ((CategoriesRepository)this.receiver).updateCategories(p1);
  }

  @Override
  public Object invoke(Object p1) {
    // Untyped entry point; a non-List argument throws ClassCastException.
    return invoke((List<? extends Category>) p1);
  }

  @Override
  public final String getName() {
    return "updateCategories";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return Reflection.getOrCreateKotlinClass(CategoriesRepository.class);
  }

  @Override
  public final String getSignature() {
    return "updateCategories(Ljava/util/List;)Lio/reactivex/Completable;";
  }

  UpdateCategoriesFunction(CategoriesRepository categoryRepository) {
    // Arity 1, with the repository bound as receiver so each call targets that same instance.
    super(1, categoryRepository);
  }
}
