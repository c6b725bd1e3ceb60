/*
 * Rx mapping step that turns a favorite flag into a QuoteDependencyInfo option, the fifth input
 * that CombineFunction takes.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

final class FavoriteOptionMapper<T, R> implements io.reactivex.functions.Function {
  public static final FavoriteOptionMapper INSTANCE = new FavoriteOptionMapper<>();

  FavoriteOptionMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return apply(((Boolean) obj));
  }

  public final arrow.core.Option<ElementDependencyValues.QuoteDependencyInfo> apply(Boolean bool) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "isFavorite");
    // Always some: false is kept as info with a false flag rather than turned into none.
    return arrow.core.OptionKt.some(new ElementDependencyValues.QuoteDependencyInfo(bool.booleanValue()));
  }
}
