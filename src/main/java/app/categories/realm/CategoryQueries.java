/*
 * Static builders of Realm queries over stored categories: all rows, rows matching one or more
 * ids, or rows matching filters taken from a CategoriesQuery. The Query-wrapped overload leaves
 * filter creation to CategoryFiltersBuilder through QueryBuilder.build. The plain overload builds
 * the same four filters itself and applies the query's limit. Each method returns an unexecuted
 * RealmQuery, so callers choose findAll, async loading or streaming.
 */
package app.categories.realm;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.categories.CategoriesQuery;
import app.query.Query;
import app.query.mapping.QueryBuilder;
import app.realm.ext.RealmRxQueryKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryQueries {

  /**
   * QueryCategoriesFunction calls this for diffCategories, and queryCategories calls it directly;
   * everything past the base query is left to QueryBuilder.build.
   */
  public static final RealmQuery<CategoryRealm> queryCategories(
          Realm realm,
          Query<CategoriesQuery> query) {
    Intrinsics.checkParameterIsNotNull(realm, "$this$queryCategories");
    Intrinsics.checkParameterIsNotNull(query, "query");
    RealmQuery categoryQuery = realm.where(CategoryRealm.class);
    Intrinsics.checkExpressionValueIsNotNull(categoryQuery, "where(CategoryRealm::class.java)");
    return QueryBuilder.build(categoryQuery, query, CategoryFiltersBuilder.instance);
  }

  /**
   * Applies no filter; it is the base for the whole-list reads in getCategories and
   * CategoryIdsQuery.
   */
  public static final RealmQuery<CategoryRealm> queryAllCategories(
          Realm realm) {
    Intrinsics.checkParameterIsNotNull(realm, "realm");
    RealmQuery query = realm.where(CategoryRealm.class);
    Intrinsics.checkExpressionValueIsNotNull(query, "realm.where(CategoryRealm::class.java)");
    return query;
  }

  public static final RealmQuery<CategoryRealm> queryCategories(
          Realm realm, CategoriesQuery query) {
    Intrinsics.checkParameterIsNotNull(realm, "$this$queryCategories");
    Intrinsics.checkParameterIsNotNull(query, "query");
    RealmQuery categoryQuery = realm.where(CategoryRealm.class);
    Intrinsics.checkExpressionValueIsNotNull(categoryQuery, "where(CategoryRealm::class.java)");
    // Null slots are unset criteria, as in CategoryFiltersBuilder.
    Function1[] filters = new Function1[4];
    String[] categoryIds = query.getCategoryIds();
    filters[0] = categoryIds != null ? new CategoryIdsFilter(categoryIds) : null;
    String name = query.getName();
    filters[1] = name != null ? new CategoryNameFilter(name) : null;
    String[] partialNames = query.getPartialNames();
    filters[2] = partialNames != null ? new CategoryNamesFilter(partialNames) : null;
    String[] names = query.getFullNames();
    filters[3] = names != null ? new CategoryNameListFilter(names) : null;
    // The slots go to intersectStatements in the same order as in CategoryFiltersBuilder, so a new
    // criterion must be added in both places to reach both overloads.
    RealmQuery filteredQuery = RealmRxQueryKt.intersectStatements(categoryQuery, filters);
    // Only a positive limit is applied: a limit of 20 caps the results at 20, while 0 or a
    // negative value returns every match.
    if (query.getLimit() > 0L) {
      filteredQuery.limit(query.getLimit());
    }
    return filteredQuery;
  }

  /**
   * Exact, case-sensitive match on any of the given ids.
   */
  public static final RealmQuery<CategoryRealm> queryCategoriesByIds(
          Realm realm,
          String[] ids) {
    Intrinsics.checkParameterIsNotNull(realm, "realm");
    Intrinsics.checkParameterIsNotNull(ids, "names");
    RealmQuery query = realm.where(CategoryRealm.class).in("_id", ids);
    Intrinsics.checkExpressionValueIsNotNull(query, "realm.where(CategoryReal\u2026va)\n  .`in`(\"_id\", names)");
    return query;
  }

  /**
   * Matches the row whose primary key _id equals the given value, so the query yields zero or one
   * category.
   */
  public static final RealmQuery<CategoryRealm> queryCategoryById(
          Realm realm, String name) {
    Intrinsics.checkParameterIsNotNull(realm, "realm");
    Intrinsics.checkParameterIsNotNull(name, "name");
    RealmQuery query = realm.where(CategoryRealm.class).equalTo("_id", name);
    Intrinsics.checkExpressionValueIsNotNull(query, "realm.where(CategoryReal\u2026)\n  .equalTo(\"_id\", name)");
    return query;
  }
}
