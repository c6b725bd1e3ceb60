package com.gmail.legendaryquotesapp.io.editor.realm;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.jvm.internal.Intrinsics;

/**
 * Query helpers for editor elements. Every query is built on queryElements, so its results are
 * sorted by "order".
 */
public final class EditorElementQueriesKt {

  public static final RealmQuery<EditorElementRealm> queryElementById(Realm realm, String id) {
    Intrinsics.checkParameterIsNotNull(realm, "$this$queryElementById");
    Intrinsics.checkParameterIsNotNull(id, "id");
    // mask 1 makes the helper fall back to ascending order, because the null Sort is replaced
    // there before use.
    RealmQuery query = queryElements(realm, (Sort)null, 1, (Object)null).equalTo("id", id);
    Intrinsics.checkExpressionValueIsNotNull(query, "queryElements().equalTo(\u2026OR_ELEMENT_FIELD_ID\", id)");
    return query;
  }

  public static final RealmQuery<EditorElementRealm> queryElementsByIds(Realm realm, String[] ids, Sort order) {
    Intrinsics.checkParameterIsNotNull(realm, "$this$queryElementByIds");
    Intrinsics.checkParameterIsNotNull(ids, "ids");
    Intrinsics.checkParameterIsNotNull(order, "order");
    // Only elements whose "id" is in ids match. Ids with no element are skipped, not reported.
    RealmQuery query = queryElements(realm, order).in("id", ids);
    Intrinsics.checkExpressionValueIsNotNull(query, "queryElements(order).`in\u2026R_ELEMENT_FIELD_ID\", ids)");
    return query;
  }

  // Falls back to ascending order when bit 2 of the mask marks the sort as omitted.
  public static RealmQuery queryElementsByIds(Realm realm, String[] ids, Sort order, int mask, Object marker) {
    if ((mask & 2) != 0) {
      order = Sort.ASCENDING;
    }

    return queryElementsByIds(realm, ids, order);
  }

  public static final RealmQuery<EditorElementRealm> queryElements(Realm realm, Sort order) {
    Intrinsics.checkParameterIsNotNull(realm, "$this$queryElements");
    Intrinsics.checkParameterIsNotNull(order, "order");
    // Sorting on "order" gives every caller a stable order based on each element's stored
    // position.
    RealmQuery query = realm.where(EditorElementRealm.class).sort("order", order);
    Intrinsics.checkExpressionValueIsNotNull(query, "where(\n      EditorEleme\u2026   .sort(\"_order\", order)");
    return query;
  }

  // Falls back to ascending order when bit 1 of the mask marks the sort as omitted.
  public static RealmQuery queryElements(Realm realm, Sort order, int mask, Object marker) {
    if ((mask & 1) != 0) {
      order = Sort.ASCENDING;
    }

    return queryElements(realm, order);
  }

  public static final RealmQuery<EditorElementRealm> querySelectedElements(Realm realm, String[] within) {
    Intrinsics.checkParameterIsNotNull(realm, "$this$querySelectedElements");
    Intrinsics.checkParameterIsNotNull(within, "within");
    // Only elements already selected within the given ids match, so deselection never touches
    // other elements.
    RealmQuery query = queryElements(realm, (Sort)null, 1, (Object)null).equalTo("isSelected", true).in("id", within);
    Intrinsics.checkExpressionValueIsNotNull(query, "queryElements().equalTo(\u2026LEMENT_FIELD_ID\", within)");
    return query;
  }
}
