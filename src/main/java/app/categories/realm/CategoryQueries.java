package app.categories.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.categories.CategoriesQuery;
import app.query.Query;
import app.query.mapping.QueryBuilder;
import app.realm.ext.RealmRxQueryKt;
import p.g0.c.Function1;
import p.g0.d.Intrinsics;

/**
 * Static query builders for CategoryRealm; stored field names such as "_id" must match the
 * annotated fields.
 */
public final class CategoryQueries {

  public static final RealmQuery<CategoryRealm> queryCategories(
          Realm realm,
          Query<CategoriesQuery> query) {
    Intrinsics.h(realm, "$this$queryCategories");
    Intrinsics.h(query, "query");
    RealmQuery categoryQuery = realm.where(CategoryRealm.class);
    Intrinsics.d(categoryQuery, "where(CategoryRealm::class.java)");
    // Filtering comes from CategoryFiltersBuilder, which also handles partial names.
    return QueryBuilder.buildQuery(categoryQuery, query, CategoryFiltersBuilder.instance);
  }

  public static final RealmQuery<CategoryRealm> queryAllCategories(
          Realm realm) {
    Intrinsics.h(realm, "realm");
    RealmQuery query = realm.where(CategoryRealm.class);
    Intrinsics.d(query, "realm.where(CategoryRealm::class.java)");
    return query;
  }

  public static final RealmQuery<CategoryRealm> queryCategories(
          Realm realm, CategoriesQuery query) {
    Intrinsics.h(realm, "$this$queryCategories");
    Intrinsics.h(query, "query");
    RealmQuery categoryQuery = realm.where(CategoryRealm.class);
    Intrinsics.d(categoryQuery, "where(CategoryRealm::class.java)");
    // Null slots are unset criteria; this path has no partial-name filter, unlike
    // CategoryFiltersBuilder.
    Function1[] filters = new Function1[3];
    String[] categoryIds = query.getCategoryIds();
    filters[0] = categoryIds != null ? new CategoryIdsFilter(categoryIds) : null;
    String name = query.getName();
    filters[1] = name != null ? new CategoryNameFilter(name) : null;
    String[] names = query.getFullNames();
    filters[2] = names != null ? new CategoryNameListFilter(names) : null;
    RealmQuery filteredQuery = RealmRxQueryKt.intersectStatements(categoryQuery, filters);
    // A limit of zero or less means no limit.
    if (query.getLimit() > 0L) {
      filteredQuery.limit(query.getLimit());
    }
    return filteredQuery;
  }

  /**
   * Matches on "_id" despite the parameter name names.
   */
  public static final RealmQuery<CategoryRealm> queryCategoriesByCriteria(
          Realm realm,
          String[] names) {
    Intrinsics.h(realm, "realm");
    Intrinsics.h(names, "names");
    RealmQuery query = realm.where(CategoryRealm.class).in("_id", names);
    Intrinsics.d(query, "realm.where(CategoryReal\u2026va)\n  .`in`(\"_id\", names)");
    return query;
  }

  public static final RealmQuery<CategoryRealm> queryCategoryById(
          Realm realm, String name) {
    Intrinsics.h(realm, "realm");
    Intrinsics.h(name, "name");
    RealmQuery query = realm.where(CategoryRealm.class).equalTo("_id", name);
    Intrinsics.d(query, "realm.where(CategoryReal\u2026)\n  .equalTo(\"_id\", name)");
    return query;
  }
}
