package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies;

/**
 * Wraps each favourite flag in a present QuoteDependencyInfo, so the favourite source is never
 * None once a flag arrives.
 */
final class FavoriteOptionMapper<T, R> implements m.a.h0.k_2 {
  public static final FavoriteOptionMapper INSTANCE = new FavoriteOptionMapper<>();

  FavoriteOptionMapper() {
  }

  @Override
  public Object apply(Object obj) {
    return apply(((Boolean) obj));
  }

  public final g.b.f_2<ElementDependencies2.QuoteDependencyInfo> apply(Boolean bool) {
    p.g0.d.p_2.h(bool, "isFavorite");
    return g.b.g_2.e(new ElementDependencies2.QuoteDependencyInfo(bool.booleanValue()));
  }
}
